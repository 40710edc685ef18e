package com.fenmetia.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenmetia.app.service.PushService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.CallRec

/** The call jobs: Alice on the app, Bob on a plain socket, from the program's start; and the pushes. */
@Config(qualifiers = "h800dp")  // the contact list's contacts sit below its fixed entries
@RunWith(AndroidJUnit4::class)
class CallTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val store get() = standIn.store
    /**
     * The users are lazy, so each is created on first touch within a test, and touching conv
     * creates both of them.
     */
    private val alice by lazy { store.addUser("alice", "secret123", "Alice") }
    private val bob by lazy { store.addUser("bob", "secret456", "Bob") }
    private val conv by lazy { store.privateConversation(alice.id, bob.id) }

    @Before
    fun grantMicrophoneAndCamera() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    /** Logged in as Alice, her socket connected, with Bob's client on a socket of its own. */
    private fun aliceAndBob(): PeerSocket {
        // Touching conv before login creates both users and their private chat, so Alice's chat
        // list already holds it.
        conv
        compose.startLoggedIn("alice", "secret123")
        // This waits for Alice's socket, because frames pushed before she is online would not
        // reach her.
        compose.waitUntil(20_000) { standIn.server.isOnline(alice.id) }
        // This opens Bob's socket after Alice's.
        return PeerSocket(standIn.server, bob.id)
    }

    /** Alice in her chat with Bob. */
    private fun chatWithBob(): PeerSocket = aliceAndBob().also {
        compose.waitForText("Bob")
        compose.onNodeWithText("Bob").performClick()
        compose.waitForText("输入消息")
    }

    /**
     * signal adds callId and Alice as target to the extra fields. For example,
     * signal("call_answer", 7, "sdp" to SDP) sends callId 7, targetUserId alice.id and the sdp.
     */
    private fun PeerSocket.signal(type: String, callId: Int, vararg fields: Pair<String, Any>) =
        send(type, mapOf("callId" to callId, "targetUserId" to alice.id) + fields)

    /** Bob takes Alice's call: accepts, answers her offer (returned), sends his candidate. */
    private fun PeerSocket.takeCall(callId: Int): JsonObject {
        // Accepting needs only the call id, and Alice's offer is expected only after it.
        send("call_accept", mapOf("callId" to callId))
        // The offer is returned so that tests can inspect its SDP.
        val offer = await("call_offer")
        signal("call_answer", callId, "sdp" to SDP)
        signal("call_ice", callId, *CANDIDATE)
        return offer
    }

    /** Bob's call to Alice, once she accepts: his offer, her answer, his candidate. */
    private fun PeerSocket.connectCall(callId: Int) {
        // Here Bob is the caller, so he waits for Alice's acceptance first, then offers, waits for
        // her answer and sends his candidate.
        assertEquals(alice.id, await("call_accepted").get("acceptedBy").asInt)
        signal("call_offer", callId, "sdp" to SDP)
        await("call_answer")
        signal("call_ice", callId, *CANDIDATE)
    }

    /** Bob's app calls Alice: the call's id. */
    private fun callAlice(type: String): Int {
        // The call is created through the API as Bob, and the newest call record is his call.
        standIn.trpcAs(bob.id, "calls.create", """{"conversationId":${conv.id},"type":"$type"}""")
        return store.calls.last().id
    }

    /** Alice's call to Bob from the chat ([start] taps its item): Bob's invite, once her screen rings. */
    private fun PeerSocket.aliceCalls(start: () -> Unit): JsonObject {
        start()
        // This waits for the ringing text as well as the invite, so later taps hit the
        // outgoing-call screen.
        return await("call_invite").also { compose.waitForText("响铃中") }
    }

    private fun tap(label: String) = compose.onNodeWithContentDescription(label).performClick()

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * setupService creates a PushService, and the message is handed directly to onMessageReceived.
     */
    private fun push(data: Map<String, String>) =
        Robolectric.setupService(PushService::class.java).onMessageReceived(RemoteMessage.Builder("push@server").setData(data).build())

    @Test
    fun aVoiceCallFromAChatIsAcceptedAndHungUp() {
        val bobSocket = chatWithBob()

        // The voice-call button is found by its content description.
        val invite = bobSocket.aliceCalls { tap("语音通话") }
        assertEquals("Alice", invite.get("callerName").asString)
        assertEquals("audio", invite.get("callType").asString)
        bobSocket.takeCall(invite.get("callId").asInt)
        compose.waitForText("通话中")

        tap("挂断")
        bobSocket.await("call_ended")
        compose.waitForText("输入消息")
        assertEquals("ended", store.calls.single().status)
        // Exactly one call is created for the whole exchange.
        assertEquals(1, standIn.server.calls("calls.create").size)
        // the hang-up reaches the server twice: calls.update and the call's own call_end frame
        compose.waitUntil(20_000) { standIn.server.calls("calls.update").isNotEmpty() }
        // There is a single update, and its action is end.
        assertEquals("end", standIn.server.calls("calls.update").single().input.get("action").asString)
    }

    @Test
    fun anIncomingInviteOverTheSocketIsAccepted() {
        val bobSocket = aliceAndBob()
        val callId = callAlice("audio")

        compose.waitForText("来电")
        tap("接听")
        bobSocket.connectCall(callId)
        compose.waitForText("通话中")
        // After connecting, the server record is ongoing.
        assertEquals("ongoing", store.calls.single().status)

        bobSocket.signal("call_end", callId)
        // When Bob ends the call, the call screen closes and the store shows the call ended.
        compose.waitForText("记录")
        assertEquals("ended", store.calls.single().status)
    }

    @Test
    fun aVideoCallFromContactDetailIsDeclined() {
        store.addContact(alice.id, bob.id)
        val bobSocket = aliceAndBob()
        compose.openContacts()
        compose.waitForText("Bob")
        compose.onNodeWithText("Bob").performClick()
        compose.waitForText("ID: ${bob.openId}")

        // The chat, voice and video buttons sit above their labels; the video one comes last.
        val invite = bobSocket.aliceCalls { compose.onNodeWithText("视频").onSiblings().filter(hasClickAction())[2].performClick() }
        // The invite must be for video and for Alice and Bob's private conversation.
        assertEquals("video", invite.get("callType").asString)
        assertEquals(conv.id, invite.get("conversationId").asInt)
        // When Bob declines, Alice returns to his contact page and the record reads declined.
        bobSocket.send("call_decline", mapOf("callId" to invite.get("callId").asInt))
        compose.waitForText("ID: ${bob.openId}")
        assertEquals("declined", store.calls.single().status)
    }

    @Test
    fun callHistoryListsTheCallsWithMissedAndDuration() {
        // These seed one missed video call from Bob and one ended audio call. 10:00:00 to 10:01:05
        // is 65 seconds, shown as "01:05".
        store.calls += CallRec(store.newId(), conv.id, bob.id, "video", setOf(alice.id), status = "missed")
        store.calls += CallRec(store.newId(), conv.id, alice.id, "audio", setOf(bob.id), status = "ended",
            startTime = "2026-01-01T10:00:00Z", endTime = "2026-01-01T10:01:05Z")
        compose.startLoggedIn("alice", "secret123")
        compose.openContacts()
        tap("更多")
        compose.onNodeWithText("通话记录").performClick()

        compose.waitForText("语音通话 · 01:05")
        compose.waitForText("视频通话 · 未接通")
        assertEquals(2, compose.onAllNodesWithText("Bob").fetchSemanticsNodes().size)
        // The history is fetched once, with a page size of 20.
        assertEquals(20, standIn.server.calls("calls.history").single().input.get("limit").asInt)
    }

    @Test
    fun muteCameraAndSpeakerTogglesInAVideoCall() {
        val bobSocket = chatWithBob()
        val invite = bobSocket.aliceCalls {
            tap("更多")
            compose.onNodeWithText("视频通话").performClick()
        }
        assertEquals("video", invite.get("callType").asString)
        // Alice's offer must carry a video media section for a video call.
        assertTrue(bobSocket.takeCall(invite.get("callId").asInt).get("sdp").asString.contains("m=video"))
        compose.waitForText("通话中")

        tap("静音")
        compose.waitForText("已静音")
        tap("关视频")
        compose.waitForText("开视频")
        // This toggles the audio route to the speaker, which the AudioManager check below
        // confirms.
        tap("听筒")
        compose.waitForText("扬声器")
        @Suppress("DEPRECATION")
        assertTrue((app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn)
    }

    @Test
    fun hangingUpWhileItRingsCancelsTheCallAndBackHangsUpATalk() {
        val bobSocket = chatWithBob()
        bobSocket.aliceCalls { tap("语音通话") }
        // Hanging up before Bob answers cancels the call, and the server records it as missed.
        tap("挂断")
        bobSocket.await("call_cancelled")
        compose.waitForText("输入消息")
        assertEquals("missed", store.calls.single().status)

        bobSocket.takeCall(bobSocket.aliceCalls { tap("语音通话") }.get("callId").asInt)
        compose.waitForText("通话中")
        // Pressing back during a connected call hangs it up.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("输入消息")
        bobSocket.await("call_ended")
        // The last record is used because two calls now exist.
        assertEquals("ended", store.calls.last().status)
    }

    @Test
    fun anotherCallsEndIsIgnoredAndTheNextCallStartsAfreshAfterAnEnd() {
        val bobSocket = chatWithBob()
        val first = bobSocket.aliceCalls { tap("语音通话") }.get("callId").asInt
        bobSocket.takeCall(first)
        compose.waitForText("通话中")

        // This is an end frame for a call id that is not the current one. The sleep gives the app
        // time to handle it before checking that the call is still on screen.
        standIn.server.push(alice.id, "call_ended", mapOf("callId" to first + 100))
        Thread.sleep(300)
        compose.waitForText("通话中")
        bobSocket.signal("call_end", first)
        compose.waitForText("输入消息")

        // After the first call ends, a new incoming call must ring and connect normally.
        val second = callAlice("audio")
        compose.waitForText("来电")
        tap("接听")
        bobSocket.connectCall(second)
        compose.waitForText("通话中")
    }

    @Test
    fun aMessagePushPostsANotificationThatOpensTheApp() {
        // A push without a type is treated as a message notification.
        push(mapOf("title" to "Bob", "body" to "在吗"))

        val n = notifications().single()
        assertEquals(PushService.CH_MSG, n.channelId)
        assertEquals("Bob", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("在吗", n.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the notification starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aCallPushOpensTheIncomingCallScreen() {
        val bobSocket = aliceAndBob()
        // Closing the scenario puts the app in the background when the push arrives.
        compose.activityRule.scenario.close()  // the app is in the background when the push comes
        val callId = callAlice("video")
        push(mapOf("type" to "call_invite", "callId" to "$callId", "callType" to "video", "callerName" to "Bob", "conversationId" to "${conv.id}"))

        val n = notifications().single()
        assertEquals(PushService.CH_CALL, n.channelId)
        assertEquals("Bob 视频来电", n.extras.getString(Notification.EXTRA_TITLE))
        // The activity is launched with the Intent saved in the notification's full-screen intent,
        // as the system would do.
        ActivityScenario.launch<MainActivity>(shadowOf(n.fullScreenIntent).savedIntent).use {
            compose.waitForText("来电")
            tap("接听")
            bobSocket.connectCall(callId)
            compose.waitForText("通话中")
        }
    }

    private companion object {
        /**
         * A minimal SDP with one audio media section, used for every offer and answer Bob sends.
         * CANDIDATE holds the three fields of one ICE candidate, spread into signal's varargs.
         */
        const val SDP = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:0\r\na=sendrecv\r\n"
        val CANDIDATE = arrayOf<Pair<String, Any>>(
            "candidate" to "candidate:1 1 udp 2122260223 127.0.0.1 40000 typ host", "sdpMid" to "0", "sdpMLineIndex" to 0,
        )
    }
}

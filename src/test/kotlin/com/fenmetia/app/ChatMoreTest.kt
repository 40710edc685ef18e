/*
 * Tests MainActivity's chat screen end to end as Alice, against the server and store of
 * StandInRule, for the jobs around plain messages: uploads, voice recording, polls, export,
 * mentions and search. Each test first puts users and messages into the store, then logs in
 * through the UI. It then acts on Compose nodes and checks the screen, the recorded server calls
 * or the store's records. Reads of the store are wrapped in synchronized(store), as the app's
 * requests reach it on other threads. RecordingMediaRecorder takes MediaRecorder's place in the
 * voice tests, so a started recording leaves bytes on disk.
 */
package com.fenmetia.app

import android.Manifest
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/** The chat jobs around the messages: attachments, voice, polls, export, mentions and search. */
@RunWith(AndroidJUnit4::class)
class ChatMoreTest {
    /**
     * Order 0 makes this the outer rule: its server and store are set up before the activity of
     * the order-1 rule launches, and torn down after it.
     */
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Getters, so each use reads the rule's current store and server rather than one captured when
     * the test object was built.
     */
    private val store get() = standIn.store
    private val server get() = standIn.server
    /**
     * Lazy: the account is added to the store on first reference, which each test makes before
     * logging in.
     */
    private val alice by lazy { store.addUser("alice", "secret123", "Alice") }
    private val bob by lazy { store.addUser("bob", "secret456", "Bob") }

    /** Logged in as Alice, in the conversation [name] once [shown] is on screen. */
    private fun openChat(name: String, shown: String) {
        // Each wait must pass in turn: the list shows the conversation, the message field's hint
        // shows the chat opened, and [shown] shows its history loaded.
        compose.startLoggedIn("alice", "secret123")
        compose.waitForText(name)
        compose.onNodeWithText(name).performClick()
        compose.waitForText("输入消息")
        compose.waitForText(shown)
    }

    private fun openChatWithBob() {
        // Bob's message gives the chat a line that openChat can wait for as proof that the history
        // is on screen.
        store.addMessage(store.privateConversation(alice.id, bob.id), bob.id, "晚上一起吃饭吗")
        openChat("Bob", "晚上一起吃饭吗")
    }

    /** The icon buttons beside the message field: 0 the microphone, 1 the "more" panel. */
    private fun inputButton(i: Int) = compose.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction()))[i]

    /** In the chat with Bob, with the microphone allowed, taps the microphone: recording starts. */
    private fun startRecording() {
        openChatWithBob()
        // The permission is granted before the tap, so tapping the microphone goes straight to
        // recording.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        inputButton(0).performClick()
        // Idling lets the tap's work run before the caller goes on, so
        // RecordingMediaRecorder.started is set by the time a test reads it.
        compose.waitForIdle()
    }

    /** Picks [item] in the "more" panel and hands its picker a file the user chose. */
    private fun pick(item: String, name: String, bytes: ByteArray) {
        inputButton(1).performClick()
        compose.onNodeWithText(item).performClick()
        // Lets the picker launched by the tap settle before pickResult hands back the chosen file.
        compose.waitForIdle()
        compose.activity.pickResult(name, bytes)
    }

    /**
     * Returns the one stored message of [type]; single() throws when there are several, so a
     * message sent twice fails the test.
     */
    private fun sent(type: String): stubs.server.Store.MsgRec {
        // the app's replies are handled on the main looper, which only idling runs
        compose.waitUntil(20_000) { compose.waitForIdle(); synchronized(store) { store.messages.any { it.type == type } } }
        return synchronized(store) { store.messages.single { it.type == type } }
    }

    /** The ⋮ of the chat's top bar: the rightmost of the buttons at the top. */
    private fun openChatMenu() {
        // Collects the bounds of every clickable node.
        val buttons = compose.onAllNodes(hasClickAction())
        val bounds = buttons.fetchSemanticsNodes().map { it.boundsInRoot }
        val top = bounds.minOf { it.top }
        // Among the nodes whose top equals the smallest top, taps the one with the largest right
        // edge: with back at right 48 and ⋮ at right 400, both at top 0, ⋮ is tapped.
        buttons[bounds.indices.filter { bounds[it].top == top }.maxBy { bounds[it].right }].performClick()
    }

    private fun openPollForm() {
        inputButton(1).performClick()
        compose.onNodeWithText("投票").performClick()
        // The question field's placeholder shows that the form is open.
        compose.waitForText("请输入问题")
        compose.waitForIdle()
    }

    /**
     * Text fields in on-screen order: 0 the question, 1 and 2 the options, as the poll tests fill
     * them.
     */
    private fun pollField(i: Int) = compose.onAllNodes(hasSetTextAction())[i]
    /**
     * Requiring a click action keeps a node that only shows the same text from matching.
     */
    private val createPoll get() = compose.onNode(hasText("发起投票") and hasClickAction())

    @Test
    fun anImageIsUploadedSentAndShownFromTheServedFile() {
        openChatWithBob()
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 1, 2, 3)

        pick("图片", "cat.png", png)

        val image = sent("image")
        assertEquals("cat.png", image.fileName)
        // The MIME type the app sends when it asks for the upload URL.
        assertEquals("image/png", server.calls("upload.getPresignedUrl").single().input.get("fileType").asString)
        // The stored message's URL is the server's files/ address followed by the key under which
        // the store keeps the uploaded bytes.
        val key = image.fileUrl!!.removePrefix(server.baseUrl + "files/")
        assertArrayEquals(png, store.files[key])
        // A request for that key shows the app loaded the image from the served file.
        compose.waitUntil(20_000) { compose.waitForIdle(); server.calls("files/$key").isNotEmpty() }
    }

    @Test
    @Config(shadows = [RecordingMediaRecorder::class])
    fun aVoiceMessageIsRecordedAndSent() {
        startRecording()
        // The second tap on the microphone ends the recording and sends it.
        inputButton(0).performClick()

        compose.waitForText("语音消息")
        val voice = sent("voice")
        assertEquals("audio/mp4", voice.fileMimeType)
        // The store's key is taken as everything after the URL's last '/'.
        assertArrayEquals(RecordingMediaRecorder.AUDIO, store.files[voice.fileUrl!!.substringAfterLast('/')])
    }

    @Test
    @Config(shadows = [RecordingMediaRecorder::class])
    fun leavingTheChatWhileRecordingReleasesTheMicrophone() {
        startRecording()

        compose.activity.onBackPressedDispatcher.onBackPressed()
        // Waits for a text of the screen that is shown after leaving the chat.
        compose.waitForText("记录")

        val recorder = RecordingMediaRecorder.started!!
        // Leaving mid-recording must release the recorder, delete its partial file and send
        // nothing.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
        assertFalse(File(recorder.outputPath).exists())
        assertTrue(server.calls("messages.send").isEmpty())
    }

    @Test
    fun anUploadTheServerRefusesShowsItsErrorUntilDismissed() {
        openChatWithBob()

        pick("文件", "game.apk", byteArrayOf(1, 2, 3))

        // The server refuses the .apk upload, and its error is shown in a dialog.
        compose.waitForText("不支持的文件类型")
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("不支持的文件类型").fetchSemanticsNodes().isEmpty() }
        // After the refusal, the upload is never completed and no message is sent.
        assertTrue(server.calls("upload.complete").isEmpty())
        assertTrue(server.calls("messages.send").isEmpty())
    }

    @Test
    fun aPollIsCreatedInTheChatAndItsMessageOpensItForVoting() {
        openChatWithBob()
        openPollForm()

        pollField(0).performTextInput("周末去哪")
        pollField(1).performTextInput("爬山")
        pollField(2).performTextInput("看电影")
        // The button is scrolled into view first, as the form may extend below the screen.
        createPoll.performScrollTo().performClick()

        // The form closes back to the chat, where the poll's message shows its question.
        compose.waitForText("输入消息")
        compose.waitForText("周末去哪")
        compose.onNodeWithText("周末去哪").performClick()
        compose.waitForText("投票结果")
        compose.waitForText("0 人参与")
        compose.onNodeWithText("爬山").performClick()
        // One voter, and Alice's single vote makes its option 1 of 1 votes, shown as 100%.
        compose.waitForText("1 人参与")
        compose.onNodeWithText("1 票 (100%)").assertExists()
        val poll = synchronized(store) { store.polls.values.single() }
        assertEquals(listOf("爬山", "看电影"), poll.options.map { it.second })
        // Votes are (option id, user id) pairs, and the only one is Alice's on the first option.
        assertEquals(setOf(poll.options[0].first to alice.id), poll.votes)
    }

    @Test
    fun aPollIsNotCreatedWithAnEmptyOption() {
        openChatWithBob()
        openPollForm()

        pollField(0).performTextInput("周末去哪")
        pollField(1).performTextInput("爬山")
        // An option of only spaces counts as empty, so the create button stays disabled.
        pollField(2).performTextInput("   ")
        createPoll.assertIsNotEnabled()

        pollField(2).performTextReplacement("看电影")
        createPoll.assertIsEnabled()
        // The button was never tapped, so no poll was requested.
        assertTrue(server.calls("polls.create").isEmpty())
    }

    @Test
    fun aChatIsExportedAndSharedThroughTheFileProvider() {
        openChatWithBob()

        openChatMenu()
        compose.onNodeWithText("导出聊天记录").performClick()
        compose.onNodeWithText("生成并导出").performClick()
        compose.waitForText("导出完成")
        // A chip picked after the export doesn't change what is shared.
        compose.onNodeWithText("JSON").performClick()
        compose.onNodeWithText("分享到…").performClick()

        // Sharing starts a chooser, whose wrapped send intent carries the exported file's URI as
        // EXTRA_STREAM.
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.fenmetia.app.fileprovider", uri.authority)
        assertTrue(uri.path!!, uri.path!!.endsWith(".txt"))
        // The URI's path begins with /cache/, which maps to the activity's cacheDir, so stripping
        // it leaves the file's path there.
        val text = File(compose.activity.cacheDir, uri.path!!.removePrefix("/cache/")).readText()
        // The text export ends with the last message, written as "name: content".
        assertTrue(text, text.endsWith("Bob: 晚上一起吃饭吗"))
        // The format stays "text" even though JSON was picked after the export.
        assertEquals("text", server.calls("chatExport.exportChat").single().input.get("format").asString)
    }

    @Test
    fun aMessageThatMentionsMeIsListedAndOpensItsChat() {
        val group = store.groupConversation("周末聚餐", bob.id, listOf(alice.id))
        val bobSocket = PeerSocket(server, bob.id)
        // Bob sends the mention over his own socket, with mentions holding Alice's id as a string.
        bobSocket.send("message_send", mapOf("conversationId" to group.id, "type" to "text", "content" to "@Alice 周六来吗", "mentions" to "${alice.id}"))
        // The ack shows the server holds the message before Alice logs in.
        bobSocket.await("message_ack")
        compose.startLoggedIn("alice", "secret123")

        compose.onNodeWithContentDescription("@我的").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("@Alice 周六来吗").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("@Alice 周六来吗").performClick()

        compose.waitForText("输入消息")
        compose.waitForText("周末聚餐")
        // Opening the chat from the mention list loads that group's messages in a single
        // messages.list call.
        compose.waitUntil(20_000) { compose.waitForIdle(); server.calls("messages.list").isNotEmpty() }
        assertEquals(group.id, server.calls("messages.list").single().input.get("conversationId").asInt)
    }

    /** In the group 周末聚餐 with Bob: the message input, after typing "@" and picking Bob. */
    private fun inputWithBobPicked(): SemanticsNodeInteraction {
        val group = store.groupConversation("周末聚餐", alice.id, listOf(bob.id))
        store.addMessage(group, bob.id, "周六去爬山")
        openChat("周末聚餐", "周六去爬山")

        val input = compose.onNode(hasSetTextAction())
        // Typing "@" offers the group's members, and picking Bob puts "@Bob " into the field ahead
        // of the text typed next.
        input.performTextInput("@")
        compose.onNode(hasText("Bob") and hasClickAction()).performClick()
        return input
    }

    @Test
    fun anAtMentionPickedInTheInputReachesTheServer() {
        val input = inputWithBobPicked()
        input.performTextInput("记得带书")
        input.performImeAction()

        compose.waitForText("@Bob 记得带书")
        assertEquals("@Bob 记得带书", server.calls("messages.send").single().input.get("content").asString)
        assertEquals("${bob.id}", server.calls("messages.send").single().input.get("mentions").asString)
        val mention = synchronized(store) { store.mentions.single() }
        // The store records the mention as Bob in the last stored message.
        assertEquals(bob.id to store.messages.last().id, mention.userId to mention.messageId)
    }

    @Test
    fun aMentionTakenOutOfTheTextIsNotSent() {
        val input = inputWithBobPicked()
        // Replacing the whole text drops "@Bob", so the picked mention no longer matches the text.
        input.performTextReplacement("记得带书")
        input.performImeAction()

        compose.waitForText("记得带书")
        // Passes when mentions is JSON null or absent (the ?: true).
        assertTrue(server.calls("messages.send").single().input.get("mentions")?.isJsonNull ?: true)
        assertTrue(synchronized(store) { store.mentions.isEmpty() })
    }

    @Test
    fun searchFindsAUserAndAMessageThatOpensItsChat() {
        store.addUser("carol", "secret789", "Carol")
        store.addMessage(store.privateConversation(alice.id, bob.id), bob.id, "晚上一起吃饭吗")
        compose.startLoggedIn("alice", "secret123")
        // The same content description opens search here and runs the search after each keyword.
        compose.onNodeWithContentDescription("搜索").performClick()

        val keyword = compose.onNode(hasSetTextAction())
        keyword.performTextInput("carol")
        compose.onNodeWithContentDescription("搜索").performClick()
        compose.waitForText("Carol")
        keyword.performTextReplacement("吃饭")
        compose.onNodeWithContentDescription("搜索").performClick()
        compose.waitForText("晚上一起吃饭吗")
        compose.onNodeWithText("晚上一起吃饭吗").performClick()

        compose.waitForText("输入消息")
        // first() is the user search for carol; last() is the message search for the later
        // keyword.
        assertEquals("carol", server.calls("user.search").first().input.get("keyword").asString)
        assertEquals("吃饭", server.calls("messages.search").last().input.get("keyword").asString)
    }
}

/** The microphone, which Robolectric lacks: once started, the recorder has written some audio. */
@Implements(MediaRecorder::class)
class RecordingMediaRecorder : ShadowMediaRecorder() {
    /**
     * Runs in place of MediaRecorder.start in tests that name this shadow: it writes AUDIO to the
     * output path so an upload has content, and records itself in started.
     */
    @Implementation
    override fun start() {
        super.start()
        File(outputPath).writeBytes(AUDIO)
        started = this
    }

    companion object {
        /**
         * 64 bytes holding 0 through 63, compared with the uploaded file in the voice test.
         */
        val AUDIO = ByteArray(64) { it.toByte() }
        /** The recorder last started. */
        var started: RecordingMediaRecorder? = null
    }
}

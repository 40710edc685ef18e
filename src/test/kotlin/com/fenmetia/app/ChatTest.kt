/*
 * Tests the core chat jobs with Alice in the app and Bob, or Carol, on a PeerSocket connected
 * straight to the server. Opening the chat, sending, live delivery, read receipts, typing,
 * reconnect sync and the bubble menu's actions are each checked on screen and against the store or
 * the peer's socket events. The lazy properties build on each other, so touching history also
 * creates both users and their conversation before login. Store reads take synchronized(store), as
 * the server updates it on other threads.
 */
package com.fenmetia.app

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The chat jobs: Alice on the app, Bob on a plain socket, from the program's start. */
@RunWith(AndroidJUnit4::class)
class ChatTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private val store get() = standIn.store
    private val alice by lazy { store.addUser("alice", "secret123", "Alice") }
    private val bob by lazy { store.addUser("bob", "secret456", "Bob") }
    private val conv by lazy { store.privateConversation(alice.id, bob.id) }
    /**
     * Bob's message, the conversation's history; reading it also creates conv, alice and bob.
     */
    private val history by lazy { store.addMessage(conv, bob.id, "晚上一起吃饭吗") }

    /** Logged in as Alice, in her chat with Bob, its history shown. */
    private fun openChatWithBob() {
        history
        compose.startLoggedIn("alice", "secret123")
        compose.waitForText("Bob")
        compose.onNodeWithText("Bob").performClick()
        compose.waitForText("输入消息")
        compose.waitForText("晚上一起吃饭吗")
    }

    private val input get() = compose.onNode(hasSetTextAction())

    private fun sendText(text: String) {
        input.performTextInput(text)
        input.performImeAction()
        // Waits for the store to hold the text, then for it on screen, so the send has gone
        // through the server.
        compose.waitUntil(20_000) { synchronized(store) { store.messages.any { it.content == text } } }
        compose.waitForText(text)
    }

    /** Opens the menu of the bubble showing [text] and picks [item]. */
    private fun menu(text: String, item: String) {
        // onFirst taps the first node showing the text when there are several.
        compose.onAllNodesWithText(text).onFirst().performClick()
        compose.onNodeWithText(item).performClick()
    }

    /**
     * substring, so a text inside a longer one such as "Bob 正在输入" still counts.
     */
    private fun gone(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()
    }

    /**
     * last picks the newest stored message with that content, such as the copy a forward makes.
     */
    private fun stored(content: String) = synchronized(store) { store.messages.last { it.content == content } }

    @Test
    fun openingAConversationShowsItsHistory() {
        store.addMessage(conv, alice.id, "好呀")
        openChatWithBob()

        compose.waitForText("好呀")
        // Opening the chat lists its messages and fetches the conversation, each exactly once.
        assertEquals(conv.id, standIn.server.calls("messages.list").single().input.get("conversationId").asInt)
        assertEquals(conv.id, standIn.server.calls("conversations.getById").single().input.get("conversationId").asInt)
        compose.waitUntil(20_000) { standIn.server.calls("conversations.markAsRead").isNotEmpty() }
        // After markAsRead, the conversation has no unread messages for Alice.
        assertEquals(0, store.conversationJson(conv, alice.id)["unreadCount"])
    }

    @Test
    fun aFirstMessageInANewConversationAppearsOnTheList() {
        history
        compose.startLoggedIn("alice", "secret123")
        compose.waitForText("Bob")
        // Carol and her conversation with Alice are created only after the list has loaded, so her
        // message must add a new row.
        val carol = store.addUser("carol", "secret789", "Carol")
        val toAlice = synchronized(store) { store.privateConversation(carol.id, alice.id) }
        PeerSocket(standIn.server, carol.id).send(
            "message_send", mapOf("clientMsgId" to "c1", "conversationId" to toAlice.id, "type" to "text", "content" to "初次见面")
        )
        compose.waitForText("初次见面")
        compose.onNodeWithText("Carol").assertExists()
    }

    @Test
    fun aTextReachesTheOtherUserLiveAndTheReplyIsReadReceipted() {
        openChatWithBob()
        val bobSocket = PeerSocket(standIn.server, bob.id)

        sendText("七点见")
        // Bob's socket receives the text live as a message_deliver event.
        assertEquals("七点见", bobSocket.await("message_deliver").getAsJsonObject("message").get("content").asString)

        bobSocket.send("message_send", mapOf("clientMsgId" to "c1", "conversationId" to conv.id, "type" to "text", "content" to "好的"))
        val ack = bobSocket.await("message_ack")
        compose.waitForText("好的")
        val read = bobSocket.await("message_read_notify")
        // The read notice names the message the server acked to Bob, read by Alice.
        assertEquals(ack.get("messageId").asInt, read.get("messageId").asInt)
        assertEquals(alice.id, read.get("readBy").asInt)
    }

    @Test
    fun theTypingIndicatorShowsAndClears() {
        openChatWithBob()
        val bobSocket = PeerSocket(standIn.server, bob.id)

        input.performTextInput("在")
        // Typing in the field sends Bob a typing event with Alice's id.
        assertEquals(alice.id, bobSocket.await("typing").get("userId").asInt)

        bobSocket.send("typing", mapOf("conversationId" to conv.id))
        compose.waitForText("Bob 正在输入")
        // the indicator's 3 s timer runs on the main looper, whose clock Robolectric holds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        gone("正在输入")
    }

    @Test
    fun messagesSentWhileTheSocketWasDownAppearAfterItReconnects() {
        openChatWithBob()
        val bobSocket = PeerSocket(standIn.server, bob.id)
        // Waits until the server counts Alice as online, so dropping her sockets disconnects a
        // live connection.
        compose.waitUntil(20_000) { standIn.server.isOnline(alice.id) }

        standIn.server.dropSockets(alice.id)
        bobSocket.send("message_send", mapOf("clientMsgId" to "c2", "conversationId" to conv.id, "type" to "text", "content" to "你掉线了吗"))
        bobSocket.await("message_ack")

        compose.waitForText("你掉线了吗")
        // After reconnecting, the app syncs from the seq of the last message it had before the
        // drop.
        assertEquals(history.seq, standIn.server.calls("messages.sync").last().input.get("sinceSeq").asInt)
    }

    @Test
    fun replyEditRevokeAndDeleteOwnMessages() {
        openChatWithBob()
        val bobSocket = PeerSocket(standIn.server, bob.id)

        menu("晚上一起吃饭吗", "回复")
        compose.waitForText("回复 Bob")
        sendText("好呀")
        // The reply is stored linked to Bob's message.
        assertEquals(history.id, stored("好呀").replyToId)

        menu("好呀", "编辑")
        // The edit field opens holding the old text, which is replaced.
        compose.onNode(hasSetTextAction() and hasText("好呀")).performTextReplacement("好呀，七点")
        compose.onNodeWithText("编辑").performClick()
        compose.waitForText("已编辑")
        assertEquals("好呀，七点", bobSocket.await("message_edited").get("newContent").asString)

        menu("好呀，七点", "撤回")
        compose.waitForText("消息已撤回")
        assertNotNull(stored("好呀，七点").revokedAt)

        sendText("发错了")
        menu("发错了", "删除所有人消息")
        gone("发错了")
        assertTrue(stored("发错了").deleted)
        assertEquals(stored("发错了").id, bobSocket.await("message_deleted").get("messageId").asInt)
    }

    @Test
    fun reactForwardAndFavoriteAMessage() {
        val carol = store.addUser("carol", "secret789", "Carol")
        val toCarol = store.privateConversation(alice.id, carol.id)
        openChatWithBob()

        menu("晚上一起吃饭吗", "点赞")
        compose.waitForText("已点赞")
        // The reaction is stored as an (Alice's id, 👍) pair.
        assertTrue(alice.id to "👍" in history.reactions)

        // Under the test rule the picker's load resumes on OkHttp's thread (on a device, on the
        // main thread), and a list that lands while the dialog is first composed never reaches it.
        // So the list is answered once the picker shows.
        val listReply = standIn.server.hold("conversations.list")
        menu("晚上一起吃饭吗", "转发")
        compose.waitForText("转发到")
        // Releases the held list reply only once the picker's title is shown.
        listReply.countDown()
        compose.waitForText("Carol")
        compose.onNodeWithText("Carol").performClick()
        compose.waitForText("已转发")
        // The forwarded copy, the newest with that content, sits in Alice's conversation with
        // Carol.
        assertEquals(toCarol.id, stored("晚上一起吃饭吗").conversationId)

        menu("晚上一起吃饭吗", "收藏")
        compose.waitForText("已收藏")
        // Favorites are kept per user as sets of message ids.
        assertEquals(setOf(history.id), store.favorites[alice.id])
    }
}

/*
 * Tests the contact detail screen and the contact's chat settings as Alice, with Bob added as her
 * contact in the store. openBob opens the detail from the contact list and waits for Bob's ID
 * line. The menu and confirm helpers then pick actions and confirm dialogs. Each test checks the
 * screen and the store's records, or the calls the server received. The taller screen of the
 * class's Config keeps Bob's row on screen.
 */
package com.fenmetia.app

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.Store

// A taller screen, so the contacts below the fixed entries are on it (a width qualifier would
// freeze dialogs holding a text field under Robolectric).
@Config(qualifiers = "h800dp")
@RunWith(AndroidJUnit4::class)
class ContactDetailTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private val store get() = standIn.store
    private lateinit var alice: Store.UserRec
    private lateinit var bob: Store.UserRec

    @Before fun users() {
        alice = store.addUser("alice", "secret123", "Alice")
        bob = store.addUser("bob", "secret456", "Bob")
    }

    /** Alice, with Bob as a contact, opens Bob's detail from the contact list. */
    private fun openBob() {
        store.addContact(alice.id, bob.id)
        compose.startLoggedIn("alice", "secret123")
        compose.openContacts()
        compose.waitForText("Bob")
        compose.onNodeWithText("Bob").performClick()
        // The line with Bob's openId shows that the detail has loaded.
        compose.waitForText("ID: ${bob.openId}")
    }

    private fun menu(item: String) {
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText(item).performClick()
    }

    /** The dialog's confirm button labelled [text] (its title may say the same). */
    private fun confirm(text: String) = compose.onAllNodesWithText(text).filterToOne(hasClickAction()).performClick()

    @Test
    fun startAChatFromDetail() {
        openBob()
        // The chat, voice and video buttons sit above their labels; the chat one comes first.
        compose.onNodeWithText("发消息").onSiblings().filter(hasClickAction())[0].performClick()
        compose.waitForText("输入消息")
        val input = standIn.server.calls("conversations.create").single().input
        assertEquals("private", input.get("type").asString)
        // Starting the chat creates one private conversation whose only listed member is Bob.
        assertEquals(listOf(bob.id), input.getAsJsonArray("memberIds").map { it.asInt })
    }

    @Test
    fun reportAUser() {
        openBob()
        menu("举报")
        compose.onNodeWithText("举报用户 Bob").assertExists()
        compose.onNodeWithText("垃圾信息 / 广告").performClick()
        compose.onNodeWithText("提交").performClick()
        compose.waitForText("举报已提交")
        val report = store.reports.single()
        // The report records the reporter, a user target, Bob's id and the spam reason.
        assertEquals(listOf(alice.id, "user", bob.id, "spam"), listOf(report.reporterId, report.targetType, report.targetId, report.reason))
    }

    @Test
    fun blockAUserStopsTheirMessages() {
        val carol = store.addUser("carol", "secret789", "Carol")
        val withBob = store.privateConversation(alice.id, bob.id)
        val withCarol = store.privateConversation(alice.id, carol.id)
        openBob()
        menu("拉黑")
        confirm("拉黑")
        compose.waitForText("已拉黑该用户")
        assertTrue(store.isBlocked(alice.id, bob.id))

        // A second socket for Alice sees what the server delivers to her.
        val aliceElsewhere = PeerSocket(standIn.server, alice.id)
        standIn.trpcAs(bob.id, "messages.send", """{"conversationId":${withBob.id},"type":"text","content":"在吗"}""")
        standIn.trpcAs(carol.id, "messages.send", """{"conversationId":${withCarol.id},"type":"text","content":"你好"}""")
        // Bob's message goes first and Carol's second, yet the delivery awaited is Carol's, as Bob
        // is blocked.
        assertEquals("你好", aliceElsewhere.await("message_deliver").getAsJsonObject("message").get("content").asString)
    }

    @Test
    fun deleteAContactAndGoBack() {
        openBob()
        menu("删除")
        confirm("删除")
        // Deleting returns to the contact list, identified by its "新的朋友" entry.
        compose.waitForText("新的朋友")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Bob").fetchSemanticsNodes().isEmpty() }
        // Alice's contact set is empty, or she has none.
        assertTrue(store.contacts[alice.id].orEmpty().isEmpty())
    }

    @Test
    fun aPrivateChatsMenuOpensTheContactsSettings() {
        store.addContact(alice.id, bob.id)
        // The remark is put straight into the store; the settings reached from the chat must show
        // it.
        store.remarks[alice.id] = mutableMapOf(bob.id to "老鲍")
        store.privateConversation(alice.id, bob.id)
        compose.startLoggedIn("alice", "secret123")
        compose.waitForText("Bob")
        compose.onNodeWithText("Bob").performClick()
        compose.waitForText("输入消息")
        // Once the chat is open, "Bob" here is its title in the top bar.
        compose.waitForText("Bob")
        // The chat's top bar: back, its title, call, then the menu.
        compose.onNodeWithText("Bob").onSiblings().filter(hasClickAction()).onLast().performClick()
        compose.waitForText("聊天设置")
        compose.onNodeWithText("聊天设置").performClick()
        compose.waitForText("老鲍")
    }

    @Test
    fun contactSettingsRemarkMutePinAndClearHistory() {
        val conv = store.privateConversation(alice.id, bob.id)
        store.addMessage(conv, bob.id, "旧消息")
        openBob()
        menu("设置")
        compose.waitForText("聊天设置")
        compose.field("备注名").performTextInput("老鲍")
        compose.onNodeWithText("保存").performClick()
        compose.waitForText("备注已保存")
        assertEquals("老鲍", store.remarks[alice.id]?.get(bob.id))

        // Waits until both switches are enabled, since they can't be toggled before that; 0 is
        // mute and 1 is pin, as the next check shows.
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable() and isEnabled()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.waitUntil(20_000) { alice.id in conv.mutedBy && alice.id in conv.pinnedBy }

        compose.onNodeWithText("清空聊天记录").performClick()
        confirm("清空")
        compose.waitForText("聊天记录已清空")
        // Clearing the history removes all the conversation's messages from the store.
        assertTrue(store.messagesOf(conv.id).isEmpty())
    }
}

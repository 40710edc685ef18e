package com.fenmetia.app

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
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
class ContactsTest {
    /**
     * Order 0 makes this the outer rule, so its setup runs before the activity is launched and its
     * teardown runs after the activity is closed.
     */
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads standIn.store afresh instead of capturing it when the test
     * object is built.
     */
    private val store get() = standIn.store
    private lateinit var alice: Store.UserRec
    private lateinit var bob: Store.UserRec
    private lateinit var carol: Store.UserRec

    /**
     * JUnit runs this inside both rules, after the activity has started and before each test body.
     * The ids come from the store, so tests compare against these records rather than fixed
     * numbers.
     */
    @Before fun users() {
        alice = store.addUser("alice", "secret123", "Alice")
        bob = store.addUser("bob", "secret456", "Bob")
        carol = store.addUser("carol", "secret789", "Carol")
    }

    /**
     * Polls for up to 20 seconds until no node has exactly this text. If that never happens,
     * waitUntil times out and the test fails.
     */
    private fun gone(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
    /**
     * A server-side action by another user can only reach the open screen live once the server
     * counts Alice as online, so tests wait for this first.
     */
    private fun waitOnline() = compose.waitUntil(20_000) { standIn.server.isOnline(alice.id) }

    @Test
    fun contactListCountsRequestsLiveAndDeletesAContact() {
        store.addContact(alice.id, bob.id)
        compose.startLoggedIn("alice", "secret123")
        compose.openContacts()
        compose.waitForText("Bob")
        compose.onAllNodesWithText("B").assertCountEquals(2) // the letter header and Bob's avatar initial

        waitOnline()
        // Carol sends Alice a request from the server side. The badge "1" then has to appear on
        // the already open contacts screen.
        standIn.trpcAs(carol.id, "contacts.sendFriendRequest", """{"toUserId":${alice.id}}""")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }

        // A long press on Bob's row opens the menu that holds the delete entry.
        compose.onNodeWithText("Bob").performTouchInput { longClick() }
        compose.onNodeWithText("删除").performClick()
        compose.waitForText("已删除")
        gone("Bob")
        // single() fails unless contacts.delete was called exactly once, and its contactId must be
        // Bob's id.
        assertEquals(bob.id, standIn.server.calls("contacts.delete").single().input.get("contactId").asInt)
        // orEmpty also covers a store that dropped Alice's entry altogether rather than leaving an
        // empty set.
        assertTrue(store.contacts[alice.id].orEmpty().isEmpty())
    }

    @Test
    fun scanningAUsersQrOpensAddContactAndSendsTheRequest() {
        compose.startLoggedIn("alice", "secret123")
        compose.openContacts()
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("扫一扫").performClick()
        // Hands the app a scanned text built from the user prefix and Bob's openId. The app must
        // resolve it to Bob's card on the add-contact screen.
        compose.activity.scanResult("imchat://user/${bob.openId}")

        compose.waitForText("Bob (${bob.openId})")
        compose.onNodeWithText("添加").performClick()
        compose.waitForText("好友请求已发送")
        compose.onNodeWithText("已发送").assertExists()
        val request = store.friendRequests.single()
        // The request is stored from Alice to Bob and stays "pending" because Bob has not
        // answered.
        assertEquals(listOf(alice.id, bob.id, "pending"), listOf(request.fromUserId, request.toUserId, request.status))
    }

    @Test
    fun addByOpenIdAndTheOtherUserAccepts() {
        compose.startLoggedIn("alice", "secret123")
        compose.openContacts()
        compose.onNodeWithContentDescription("添加好友").performClick()
        // field finds the text field by its label.
        compose.field("输入 Open ID 添加联系人").performTextInput(bob.openId)
        compose.onNodeWithContentDescription("搜索").performClick()
        compose.waitForText("Bob (${bob.openId})")
        compose.onNodeWithText("添加").performClick()
        compose.waitForText("好友请求已发送")
        compose.onNodeWithText("←").performClick()
        compose.waitForText("新的朋友")

        waitOnline()
        // Bob accepts through the server. single() holds because only one request exists in the
        // store.
        standIn.trpcAs(bob.id, "contacts.acceptFriendRequest", """{"requestId":${store.friendRequests.single().id}}""")
        compose.waitForText("Bob")
        // Accepting adds each user to the other's contacts, so both directions are checked.
        assertEquals(setOf(bob.id), store.contacts[alice.id])
        assertEquals(setOf(alice.id), store.contacts[bob.id])
    }

    @Test
    fun friendRequestsAreAcceptedAndRejected() {
        val dave = store.addUser("dave", "secret000", "Dave")
        // Both requests are sent before Alice logs in, so the count "2" must come from the first
        // load rather than from a live update.
        standIn.trpcAs(carol.id, "contacts.sendFriendRequest", """{"toUserId":${alice.id},"message":"我是 Carol"}""")
        standIn.trpcAs(dave.id, "contacts.sendFriendRequest", """{"toUserId":${alice.id}}""")
        compose.startLoggedIn("alice", "secret123")
        compose.openContacts()
        compose.waitForText("2")
        compose.onNodeWithText("新的朋友").performClick()
        compose.waitForText("我是 Carol")

        // Newest first: Dave's request, then Carol's.
        compose.onAllNodesWithText("接受")[0].performClick()
        // Once a request is accepted its row no longer offers 拒绝, so exactly one reject button is
        // left, the one for Carol's request.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("拒绝").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("拒绝").performClick()
        compose.waitForText("已拒绝")
        // Carol sent first and ends rejected, Dave sent second and ends accepted. Only Dave
        // becomes Alice's contact.
        assertEquals(listOf("rejected", "accepted"), store.friendRequests.map { it.status })
        assertEquals(setOf(dave.id), store.contacts[alice.id])
    }

    @Test
    fun addContactRejectsAnUnknownOpenIdAnOwnCodeAndAForeignCode() {
        compose.startLoggedIn("alice", "secret123")
        compose.openContacts()
        compose.onNodeWithContentDescription("添加好友").performClick()
        // No seeded user has this open id, so the lookup finds nobody.
        compose.field("输入 Open ID 添加联系人").performTextInput("u999999")
        compose.onNodeWithContentDescription("搜索").performClick()
        compose.waitForText("未找到该用户")

        compose.onNodeWithText("扫码").performClick()
        // Scanning Alice's own code must be refused with its own message.
        compose.activity.scanResult("imchat://user/${alice.openId}")
        compose.waitForText("不能添加自己为好友")
        compose.onNodeWithText("扫码").performClick()
        compose.activity.scanResult("hello")
        compose.waitForText("无效的二维码：hello")
        // Only the typed lookup reached user.getPublicCardByOpenId. The own-code scan and the
        // malformed "hello" scan were turned away without a server lookup.
        assertEquals(1, standIn.server.calls("user.getPublicCardByOpenId").size)
    }

    @Test
    fun createAGroupFromPickedContacts() {
        store.addContact(alice.id, bob.id)
        store.addContact(alice.id, carol.id)
        compose.startLoggedIn("alice", "secret123")
        compose.openContacts()
        compose.onNodeWithContentDescription("发起群聊").performClick()
        compose.waitForText("Carol")
        // With nothing picked the button reads 创建(0) and shows a prompt. The next checks confirm
        // that no groups.create call went out.
        compose.onNodeWithText("创建(0)").performClick()
        compose.waitForText("请至少选择一位联系人")
        assertTrue(standIn.server.calls("groups.create").isEmpty())

        compose.onNodeWithText("Bob").performClick()
        compose.onNodeWithText("Carol").performClick()
        compose.field("群聊名称").performTextInput("周末爬山")
        // The count in the label follows the selection, so picking Bob and Carol makes it 创建(2).
        compose.onNodeWithText("创建(2)").performClick()
        // The message input appearing shows that the app moved into the new group's chat.
        compose.waitForText("输入消息")
        val group = store.conversations.values.single { it.type == "group" }
        assertEquals("周末爬山", group.name)
        // The creator is a member together with the two picked contacts.
        assertEquals(setOf(alice.id, bob.id, carol.id), group.members)
    }
}

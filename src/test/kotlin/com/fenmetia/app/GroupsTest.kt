package com.fenmetia.app

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Instant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.GroupRec
import stubs.server.Store
import stubs.server.group

/** The group jobs, from the program's start: Alice owns 周末爬山, Bob and Carol are members. */
@Config(qualifiers = "h800dp")
@RunWith(AndroidJUnit4::class)
class GroupsTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private val store get() = standIn.store
    private lateinit var alice: Store.UserRec
    private lateinit var bob: Store.UserRec
    private lateinit var carol: Store.UserRec
    private lateinit var dave: Store.UserRec
    /**
     * The conversation record, whose members set is what joins, removals and leaving change.
     */
    private lateinit var conv: Store.ConvRec
    /**
     * The group record for conv. It holds invites, join requests, admins, events, check-ins and
     * the announcement.
     */
    private lateinit var group: GroupRec

    @Before fun group() {
        alice = store.addUser("alice", "secret123", "Alice")
        bob = store.addUser("bob", "secret456", "Bob")
        carol = store.addUser("carol", "secret789", "Carol")
        dave = store.addUser("dave", "secret000", "Dave")
        // The owner comes first and the other members follow in the list, so the group starts with
        // three members.
        conv = store.groupConversation("周末爬山", alice.id, listOf(bob.id, carol.id))
        group = store.group(conv)
    }

    /** Logged in, from the group chat's menu to its settings. */
    private fun openSettings(username: String, password: String) {
        compose.startLoggedIn(username, password)
        compose.waitForText("周末爬山")
        compose.onNodeWithText("周末爬山").performClick()
        compose.waitForText("输入消息")
        compose.waitForText("周末爬山")
        // The chat's top bar: back, its title, call, then the menu.
        compose.onNodeWithText("周末爬山").onSiblings().filter(hasClickAction()).onLast().performClick()
        compose.waitForText("群设置")
        compose.onNodeWithText("群设置").performClick()
        // "3 位成员" confirms that the settings screen has loaded the group's three members.
        compose.waitForText("3 位成员")
    }

    /**
     * Waits for the row, taps it, then waits for a text that only the next screen shows.
     */
    private fun open(row: String, shows: String) {
        compose.waitForText(row)
        compose.onNodeWithText(row).performClick()
        compose.waitForText(shows)
    }

    private fun gone(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * Places an invite with this code, valid for one hour from now, directly on the group.
     */
    private fun invite(code: String) { group.invite = GroupRec.InviteRec(code, Instant.now().plusSeconds(3600), 0) }

    @Test
    fun aMemberSeesTheSettingsRowsButNotTheManagersOnes() {
        openSettings("bob", "secret456")
        // A plain member still sees these rows.
        listOf("周末爬山", "群公告", "群成员", "群签到", "Events", "Invite link", "Leave group").forEach {
            compose.onNodeWithText(it).assertExists()
        }
        // Join requests and Role management are rows only managers see, so they must be absent for
        // Bob.
        compose.onNodeWithText("Join requests").assertDoesNotExist()
        compose.onNodeWithText("Role management").assertDoesNotExist()
    }

    @Test
    fun membersShowTheirRolesAndTheOwnerRemovesOne() {
        openSettings("alice", "secret123")
        open("群成员", "群成员 (3)")
        compose.onNodeWithText("群主").assertExists()
        // Removing Carol is confirmed both by her name leaving the screen and by conv.members.
        compose.onAllNodesWithText("移除")[1].performClick() // owner first, then Bob, then Carol
        gone("Carol")
        assertEquals(setOf(alice.id, bob.id), conv.members)
    }

    @Test
    fun publishAnAnnouncement() {
        openSettings("alice", "secret123")
        open("群公告", "暂无群公告")
        compose.field("公告内容").performTextInput("周六早上八点集合")
        compose.onNodeWithText("发布").performClick()
        compose.waitForText("Alice · ")
        assertEquals("周六早上八点集合", group.announcement?.get("content"))
    }

    @Test
    fun anInviteLinkIsCreatedUsedAndRevoked() {
        openSettings("alice", "secret123")
        open("Invite link", "扫一扫加入群聊")
        // Opening the screen creates the invite. It is read under the store's lock while the app's
        // requests may be writing it.
        compose.waitUntil(20_000) { synchronized(store) { group.invite != null } }
        val code = group.invite!!.code
        compose.waitForText(code)
        compose.onNodeWithContentDescription("群聊邀请二维码").assertExists()
        // Dave joins with the shown code through the server, and the response text contains
        // "true".
        assertTrue(standIn.trpcAs(dave.id, "groups.joinByInviteCode", """{"code":"$code"}""").contains("true"))
        assertTrue(dave.id in conv.members)

        // Regenerating replaces the code, so the old code must vanish from the screen and a new
        // one must appear.
        compose.onNodeWithContentDescription("重新生成有效期").performClick()
        gone(code)
        compose.waitForText(group.invite!!.code)
        val erin = store.addUser("erin", "secret111", "Erin")
        // A fresh user, Erin, is refused with the old code, so the refusal can only come from the
        // code being replaced.
        assertTrue(standIn.trpcAs(erin.id, "groups.joinByInviteCode", """{"code":"$code"}""").contains("邀请码无效"))
    }

    @Test
    fun aMemberWithoutInviteRightsSeesTheError() {
        // With invite mode "admin" a plain member gets the error instead of a link, and no invite
        // is created.
        group.inviteMode = "admin"
        openSettings("bob", "secret456")
        open("Invite link", "仅群主和管理员可以操作")
        assertTrue(group.invite == null)
    }

    @Test
    fun scanningAnInviteJoinsTheGroupOrAsksToJoin() {
        invite("hike2030")
        compose.startLoggedIn("dave", "secret000")
        compose.openContacts()
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("扫一扫").performClick()
        // The group has no approval step, so scanning the invite link adds Dave at once.
        compose.activity.scanResult("imchat://group-invite/hike2030")
        compose.waitForText("已加入群聊")
        assertTrue(dave.id in conv.members)

        // A group whose joins need approval: the scan files a request.
        val other = store.group(store.groupConversation("读书会", bob.id, listOf(carol.id))).apply {
            // Approval is set before the scan, so the same kind of scan files a request instead of
            // a join.
            joinApproval = true
            invite = GroupRec.InviteRec("books", Instant.now().plusSeconds(3600), 0)
        }
        // The second scan starts from the add-contact screen's 扫码 button rather than the More
        // menu.
        compose.onNodeWithContentDescription("添加好友").performClick()
        compose.onNodeWithText("扫码").performClick()
        compose.activity.scanResult("imchat://group-invite/books")
        compose.waitForText("已提交入群申请，等待审核")
        assertEquals(listOf(dave.id), other.joinRequests.map { it.userId })
        // A pending request does not make Dave a member until it is approved.
        assertFalse(dave.id in store.conversations.getValue(other.conversationId).members)
    }

    @Test
    fun approveAndRejectJoinRequests() {
        group.joinApproval = true
        invite("hike2030")
        val erin = store.addUser("erin", "secret111", "Erin")
        // Both users ask to join through the server before Alice logs in, with Dave first.
        listOf(dave, erin).forEach { standIn.trpcAs(it.id, "groups.joinByInviteCode", """{"code":"hike2030"}""") }
        openSettings("alice", "secret123")
        open("Join requests", "Erin")
        compose.onAllNodesWithText("同意")[0].performClick() // Dave asked first
        gone("Dave")
        // Only Erin's request is left, so the single 拒绝 button is hers.
        compose.onNodeWithText("拒绝").performClick()
        compose.waitForText("暂无待审申请")
        // Statuses follow the request order: Dave approved, Erin rejected. Only Dave becomes a
        // member.
        assertEquals(listOf("approved", "rejected"), group.joinRequests.map { it.status })
        assertTrue(dave.id in conv.members && erin.id !in conv.members)
    }

    @Test
    fun theOwnerMakesAMemberAdmin() {
        openSettings("alice", "secret123")
        open("Role management", "Bob")
        compose.onAllNodesWithText("设为管理员")[0].performClick()
        compose.waitForText("取消管理员")
        // After promotion the role label 管理员 shows on Bob's row, and the button turns into 取消管理员.
        compose.onNodeWithText("管理员").assertExists()
        assertEquals(setOf(bob.id), group.admins)
    }

    @Test
    fun createAnEventAndRsvp() {
        openSettings("alice", "secret123")
        open("Events", "暂无活动")
        compose.onNodeWithContentDescription("新建活动").performClick()
        compose.field("标题").performTextInput("香山日出")
        // The field's label gives the input format. The screen then shows the time back in ISO
        // local form, as 2030-05-01T05:30:00.
        compose.field("开始时间（YYYY-MM-DD HH:mm）").performTextInput("2030-05-01 05:30")
        compose.field("地点（选填）").performTextInput("香山")
        compose.onNodeWithText("确定").performClick()
        compose.waitForText("2030-05-01T05:30:00")
        compose.onNodeWithText("0 人参加").assertExists()
        compose.onNodeWithText("Going").performClick()
        compose.waitForText("1 人参加")
        val event = group.events.single()
        assertEquals(listOf("香山日出", "香山", "going"), listOf(event.title, event.location, event.rsvps[alice.id]))
        // The create call carries the group record's id.
        assertEquals(group.id, standIn.server.calls("groupEvent.create").single().input.get("groupId").asInt)
    }

    @Test
    fun checkInAndSeeTheRanking() {
        // Bob already has check-ins for yesterday and today, so the ranking has a row to wait for
        // before Alice acts.
        group.checkins += GroupRec.CheckinRec(bob.id, LocalDate.now().minusDays(1), 10, 1)
        group.checkins += GroupRec.CheckinRec(bob.id, LocalDate.now(), 10, 2)
        openSettings("alice", "secret123")
        open("群签到", "Bob")
        compose.onNodeWithText("签到").performClick()
        compose.waitForText("签到成功")
        compose.waitForText("Alice")
        // Bob's two seeded consecutive days match a streak of 2 and a total of 2.
        compose.onNodeWithText("连续 2 天 · 总计 2 天").assertExists()
        // After checking in, the button turns into a disabled "checked in today" state.
        compose.onNodeWithText("今日已签到").assert(isNotEnabled())
        // Alice's tap added exactly one check-in record for her.
        assertEquals(1, group.checkins.count { it.userId == alice.id })
    }

    @Test
    fun checkingInTwiceTheSameDayEarnsNothing() {
        openSettings("alice", "secret123")
        open("群签到", "签到排行")
        // Waiting for the ranking request ensures the server-side check-in happens after this
        // screen has loaded its state.
        compose.waitUntil(20_000) { standIn.server.calls("checkin.ranking").isNotEmpty() }
        // Checked in on another device after the ranking was loaded here.
        standIn.trpcAs(alice.id, "checkin.checkin", """{"groupId":${group.id}}""")
        compose.onNodeWithText("签到").performClick()
        // The tap ends in the already-checked-in state, and the screen then shows that text twice
        // rather than a success message.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("今日已签到").fetchSemanticsNodes().size == 2 }
        compose.onNodeWithText("签到成功").assertDoesNotExist()
        // The second attempt added no record, so the group still has one check-in.
        assertEquals(1, group.checkins.size)
    }

    @Test
    fun leaveTheGroup() {
        openSettings("bob", "secret456")
        compose.onNodeWithText("Leave group").performClick()
        compose.waitForText("输入消息")
        // Leaving removes only Bob, and the app returns to the chat's message input.
        assertEquals(setOf(alice.id, carol.id), conv.members)
        // Back on 记录, the list shown again is the server's, without the group.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("记录")
        // The refreshed list no longer shows the group.
        gone("周末爬山")
    }
}

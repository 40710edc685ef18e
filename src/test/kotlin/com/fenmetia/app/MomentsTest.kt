package com.fenmetia.app

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.Store

@Config(qualifiers = "h800dp")
@RunWith(AndroidJUnit4::class)
class MomentsTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private val store get() = standIn.store
    private lateinit var alice: Store.UserRec
    private lateinit var bob: Store.UserRec

    @Before fun users() {
        alice = store.addUser("alice", "secret123", "Alice")
        bob = store.addUser("bob", "secret456", "Bob")
        store.addContact(alice.id, bob.id)
    }

    /**
     * Builds a friends-only moment with a fresh store id and no images or videos, and adds it to
     * store.moments. It returns the record so a test can watch its likes and comments change.
     * likedBy is copied into a mutable set so the server can add and remove likes.
     */
    private fun post(userId: Int, content: String, likedBy: Set<Int> = emptySet()) =
        Store.MomentRec(store.newId(), userId, content, null, null, "friends", likedBy = likedBy.toMutableSet())
            .also { store.moments += it }

    /** Alice, logged in, opens the moments tab and waits for [text]. */
    private fun openMoments(text: String) {
        compose.startLoggedIn("alice", "secret123")
        compose.onNodeWithText("朋友圈").performClick()
        compose.waitForText(text)
    }

    /** The clickable parts of the card showing [content]: the menu (others' moments), heart, comments. */
    private fun cardAction(content: String, index: Int) =
        compose.onNodeWithText(content).onSiblings().filter(hasClickAction())[index].performClick()

    @Test
    fun aContactsMomentShowsInTheFeed() {
        store.files["p.png"] = byteArrayOf(1, 2, 3)
        store.files["v.mp4"] = byteArrayOf(0, 0, 0, 24)
        val files = standIn.server.baseUrl + "files/"
        store.moments += Store.MomentRec(store.newId(), bob.id, "周末去爬山", listOf(files + "p.png"), listOf(files + "v.mp4"), "friends")
        // Reached from the profile here; the other tests take the tab bar.
        compose.startLoggedIn("alice", "secret123")
        compose.openFromMe("朋友圈")
        compose.waitForText("周末去爬山")
        compose.onNodeWithText("Bob").assertExists()
    }

    @Test
    fun likeAndUnlike() {
        // Bob has already liked it, so Alice's like takes the count to 2, which is what the wait
        // below looks for.
        val m = post(bob.id, "新买的相机", likedBy = setOf(bob.id))
        openMoments("新买的相机")
        cardAction("新买的相机", 1)
        compose.waitUntil(20_000) { alice.id in m.likedBy }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2").fetchSemanticsNodes().isNotEmpty() }
        cardAction("新买的相机", 1)
        compose.waitUntil(20_000) { alice.id !in m.likedBy }
        // Exactly one unlike call, made by the second tap on the heart.
        assertEquals(1, standIn.server.calls("moments.unlike").size)
    }

    @Test
    fun commentAndDeleteOwnComment() {
        val m = post(bob.id, "今天的晚饭")
        // Bob's own comment exists before login, so Alice's list starts with one comment she
        // cannot delete.
        m.comments += Store.MomentCommentRec(store.newId(), bob.id, "自己做的", null)
        openMoments("今天的晚饭")
        compose.onNodeWithText("评论").performClick()
        compose.waitForText("自己做的")
        compose.field("写评论").performTextInput("看起来不错")
        compose.onNodeWithText("发送").performClick()
        // Only her own comment gets a delete button, once the list shows it.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Delete").fetchSemanticsNodes().size == 1 }
        // Comments keep their order: Bob's first, then Alice's new one.
        assertEquals(listOf(bob.id to "自己做的", alice.id to "看起来不错"), m.comments.map { it.userId to it.content })

        compose.onNodeWithContentDescription("Delete").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("看起来不错").fetchSemanticsNodes().isEmpty() }
        // Deleting removed only Alice's comment.
        assertEquals(listOf("自己做的"), m.comments.map { it.content })
    }

    @Test
    fun postWithAPhoto() {
        openMoments("暂无动态")
        compose.onNodeWithContentDescription("发布动态").performClick()
        compose.field("这一刻的想法…").performTextInput("新照片")
        compose.onNodeWithText("添加图片").performClick()
        // Delivers the bytes as if the user had picked photo.jpg, which starts the upload.
        compose.activity.pickResult("photo.jpg", byteArrayOf(1, 2, 3, 4))
        // Uploaded at once: its preview comes with a remove button.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("移除").fetchSemanticsNodes().isNotEmpty() }
        // Picks friends-only visibility, checked below as "friends".
        compose.onNodeWithText("仅好友可见").performClick()
        compose.onNodeWithText("发布").performClick()
        // Back in the feed, which shows the new moment (the composer's field held the same text).
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("新照片") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        val m = store.moments.single()
        assertEquals(listOf(alice.id, "新照片", "friends"), listOf(m.userId, m.content, m.visibility))
        // The stored image URL ends with files/<key>, and that key finds the uploaded bytes in
        // store.files.
        val key = m.images!!.single().substringAfterLast("files/")
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), store.files[key])
    }

    @Test
    fun postingNothingIsRefused() {
        openMoments("暂无动态")
        compose.onNodeWithContentDescription("发布动态").performClick()
        compose.onNodeWithText("发布").performClick()
        compose.waitForText("请输入内容或选择图片/视频")
        // An empty post is refused on the device, so moments.create is never called, and back
        // returns to the empty feed.
        assertTrue(standIn.server.calls("moments.create").isEmpty())
        compose.onNodeWithContentDescription("返回").performClick()
        compose.waitForText("暂无动态")
    }

    @Test
    fun reportAMoment() {
        val m = post(bob.id, "广告内容")
        openMoments("广告内容")
        // Index 0 is the card's menu, which holds the report and block entries.
        cardAction("广告内容", 0)
        compose.onNodeWithText("举报").performClick()
        compose.onNodeWithText("垃圾信息 / 广告").performClick()
        compose.onNodeWithText("提交").performClick()
        compose.waitForText("举报已提交")
        val report = store.reports.single()
        // The chosen reason is stored as "spam" against the moment's id, with Alice as the
        // reporter.
        assertEquals(listOf(alice.id, "moment", m.id, "spam"), listOf(report.reporterId, report.targetType, report.targetId, report.reason))
    }

    @Test
    fun blockTheAuthor() {
        post(bob.id, "不想看到的动态")
        openMoments("不想看到的动态")
        cardAction("不想看到的动态", 0)
        compose.onNodeWithText("拉黑").performClick()
        // The first tap opens a confirmation that also shows 拉黑, so filterToOne picks the
        // clickable one.
        compose.onAllNodesWithText("拉黑").filterToOne(hasClickAction()).performClick()
        compose.waitForText("已拉黑该用户")
        assertTrue(store.isBlocked(alice.id, bob.id))
        // After blocking, Bob's moment is no longer in the feed.
        assertTrue(compose.onAllNodesWithText("不想看到的动态").fetchSemanticsNodes().isEmpty())
    }
}

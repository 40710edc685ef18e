package com.fenmetia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.Store

/** The personal settings under "我" and the settings hub: favorites, drafts, reminders, language, storage, teen mode, help, stickers. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, not a stored value, because standIn.server is only set in the rule's
     * before(), which runs after this class is built.
     */
    private val store get() = standIn.store
    /**
     * These are lateinit because the users are only made in start(); reading them in a test before
     * calling start() throws.
     */
    private lateinit var alice: Store.UserRec
    private lateinit var bob: Store.UserRec

    private fun start() {
        alice = store.addUser("alice", "secret123", "Alice")
        bob = store.addUser("bob", "secret123", "Bob")
        store.addContact(alice.id, bob.id)
        compose.startLoggedIn("alice", "secret123")
    }

    private fun back() = compose.onNodeWithContentDescription("返回").performClick()

    /**
     * Waits up to 20 s until no node shows exactly this text. Unlike waitForText, it neither idles
     * the main looper nor sends snapshot apply notifications.
     */
    private fun gone(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** A message from Bob to Alice that Alice saved, as the chat's message menu does. */
    private fun savedFromBob(text: String): Int = synchronized(store) {
        val m = store.addMessage(store.privateConversation(alice.id, bob.id), bob.id, text)
        // getOrPut creates Alice's set on first use. The returned id lets a test match the
        // messageId the app sends.
        store.favorites.getOrPut(alice.id) { mutableSetOf() } += m.id
        m.id
    }

    @Test
    fun removeAFavorite() {
        start()
        val id = savedFromBob("记得带伞")
        compose.openFromMe("收藏")

        compose.waitForText("记得带伞")
        compose.onNodeWithText("取消收藏").performClick()

        gone("记得带伞")
        compose.onNodeWithText("暂无收藏").assertExists()
        assertTrue(store.favorites[alice.id].isNullOrEmpty())
        // The remove request carried the favorite's message id as a number.
        assertEquals(id, standIn.server.calls("favorites.remove").single().input.get("messageId").asInt)
    }

    @Test
    fun aFavoriteRemovedElsewhereShowsTheServersWordAndStays() {
        start()
        val id = savedFromBob("记得带伞")
        compose.openFromMe("设置", "收藏")
        compose.waitForText("记得带伞")

        // Removing the favorite first through another session of Alice makes the app's own remove
        // target a favorite the server no longer has. The test expects the server's error text on
        // screen and the row still shown.
        standIn.trpcAs(alice.id, "favorites.remove", """{"messageId":$id}""")
        compose.onNodeWithText("取消收藏").performClick()

        compose.waitForText("收藏不存在")
        compose.onNodeWithText("记得带伞").assertExists()
    }

    @Test
    fun seeADraft() {
        start()
        synchronized(store) {
            store.drafts += Store.DraftRec(store.newId(), alice.id, store.privateConversation(alice.id, bob.id).id, "明天见，别忘了")
        }
        compose.openFromMe("设置", "草稿")

        compose.waitForText("明天见，别忘了")
        compose.onNodeWithText("Bob", substring = true).assertExists()
        val input = standIn.server.calls("draft.getMessages").single().input
        // The draft list is requested as page 1 with a limit of 50.
        assertEquals(listOf(1, 50), listOf(input.get("page").asInt, input.get("limit").asInt))
    }

    @Test
    fun cancelAReminder() {
        start()
        val r = synchronized(store) {
            Store.ReminderRec(store.newId(), alice.id, "给妈妈打电话", "2030-01-02T03:04:00Z").also { store.reminders += it }
        }
        compose.openFromMe("设置", "定时消息")
        compose.waitForText("给妈妈打电话")

        compose.onNodeWithContentDescription("标记完成").performClick()

        compose.waitForText("已完成")
        assertTrue(r.done)
        // The id reaches the server as the number it is.
        assertEquals(r.id, standIn.server.calls("reminder.cancel").single().input.get("id").asInt)
    }

    @Test
    fun pickALanguageAndTheNextRequestCarriesIt() {
        start()
        compose.openFromMe("设置", "语言")
        // Tiếng Việt on screen shows the language list has loaded.
        compose.waitForText("Tiếng Việt")

        compose.onNodeWithText("English").performClick()
        // Going back must land on the settings list (退出登录 is on it), which now shows the picked
        // language.
        back()
        compose.onNodeWithText("退出登录").assertExists()
        compose.onNodeWithText("English").assertExists()
        compose.onNodeWithText("草稿").performScrollTo().performClick()

        compose.waitUntil(20_000) { standIn.server.calls("draft.getMessages").isNotEmpty() }
        // single() also checks the draft list was requested exactly once, after the change, so the
        // header reflects the new choice.
        assertEquals("en", standIn.server.calls("draft.getMessages").single().headers["Accept-Language"])
    }

    @Test
    fun clearTheCache() {
        // The file is written before start(), so it is already in the cache when the storage
        // screen opens.
        val junk = File(compose.activity.cacheDir, "junk").apply { writeBytes(ByteArray(4096)) }
        start()
        compose.openFromMe("存储空间")

        // Waits for the button to be enabled, not just shown, so the tap does not land on a
        // disabled button.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("清理缓存") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("清理缓存").performClick()

        compose.waitForText("已释放")
        // Both the seeded file and everything else in cacheDir must be gone. listFiles() gives
        // null if the directory itself was removed, which isNullOrEmpty also accepts.
        assertTrue(!junk.exists() && compose.activity.cacheDir.listFiles().isNullOrEmpty())
        compose.onNodeWithText("0 B").assertExists()
    }

    @Test
    fun turnTeenModeOnAndItIsKept() {
        start()
        compose.openFromMe("设置", "青少年模式")
        compose.waitForText("青少年模式已关闭")

        // onNode fails unless the screen has exactly one toggleable node, the switch.
        compose.onNode(isToggleable()).performClick()
        compose.waitForText("青少年模式已开启")
        back()
        compose.onNodeWithText("青少年模式").performClick()

        // Seeing 已开启 after leaving the screen and opening it again is what shows the setting was
        // kept.
        compose.waitForText("青少年模式已开启")
    }

    @Test
    fun openHelpAndReadAnAnswer() {
        start()
        compose.openFromMe("帮助 / 反馈")

        compose.waitForText("常见问题")
        compose.onNodeWithText("如何添加好友？").performClick()

        compose.waitForText("扫描对方二维码")
    }

    @Test
    fun openNotificationSettingsAndComeBack() {
        start()
        compose.openFromMe("设置", "消息通知")

        compose.waitForText("Vibrate")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForText("退出登录")
    }

    @Test
    fun addPreviewAndRemoveAStickerPack() {
        synchronized(store) {
            store.stickerPacks[1] = Store.StickerPackRec(1, "小猫", null, "阿花")
            store.stickers += Store.StickerRec(2, 1, "", "🐱")
        }
        start()
        compose.openFromMe("设置", "表情 / 贴纸")
        compose.waitForText("PACK SHOP")

        compose.onNodeWithText("添加").performClick()
        compose.waitForText("MY PACKS")
        // After 添加, Alice's entry holds only pack 1.
        assertEquals(setOf(1), store.userStickerPacks[alice.id])

        compose.onNodeWithText("移除").performClick()
        gone("MY PACKS")
        compose.onNodeWithText("PACK SHOP").assertExists()
        // Removing the pack must leave Alice an empty set; a missing entry (null) would fail this
        // check.
        assertEquals(emptySet<Int>(), store.userStickerPacks[alice.id])

        compose.onNodeWithText("小猫").performClick()
        compose.waitForText("🐱")
        // Opening the pack requests its stickers exactly once, by packId 1.
        assertEquals(1, standIn.server.calls("stickers.getStickers").single().input.get("packId").asInt)
    }
}

package com.fenmetia.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.Totp

/** The account jobs under the "我" tab: settings, privacy, security, devices, export, appeal. */
@RunWith(AndroidJUnit4::class)
class AccountTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, so each read goes to the rule's store for the current test.
     */
    private val store get() = standIn.store
    private lateinit var alice: stubs.server.Store.UserRec

    /**
     * Tests must call this before touching alice, which is lateinit and set here.
     */
    private fun start() {
        alice = store.addUser("alice", "secret123", "Alice")
        compose.startLoggedIn("alice", "secret123")
    }

    @Test
    fun logOutEndsTheSessionAndARelaunchShowsLogin() {
        start()
        compose.openFromMe("设置", "退出登录")

        // The username field label marks the login screen, which shows that logout navigated back.
        compose.waitForText("用户名或邮箱")
        assertEquals(1, standIn.server.calls("api/auth/logout").size)
        assertTrue(store.sessions.isEmpty())
        // The socket's disconnect can lag behind the logout call, so presence is polled for up to
        // 20 seconds.
        compose.waitUntil(20_000) { !standIn.server.isOnline(alice.id) }
        // Recreating the activity checks that no saved session brings the logged-in screens back.
        compose.activityRule.scenario.recreate()
        compose.waitForText("用户名或邮箱")
        compose.onNodeWithText("登录").assertExists()
    }

    @Test
    fun changePassword() {
        start()
        compose.openFromMe("设置", "隐私 / 屏蔽用户", "修改密码")

        compose.field("当前密码").performTextInput("secret123")
        compose.field("新密码（至少 8 位）").performTextInput("newpass456")
        compose.field("确认新密码").performTextInput("newpass456")
        compose.onNodeWithText("确认修改").performClick()

        compose.waitForText("更改登录密码")
        assertEquals("newpass456", alice.password)
    }

    @Test
    fun changePasswordRefusesMismatchAndAWrongCurrentPassword() {
        start()
        compose.openFromMe("设置", "隐私 / 屏蔽用户", "修改密码")

        compose.field("当前密码").performTextInput("wrongpass")
        compose.field("新密码（至少 8 位）").performTextInput("newpass456")
        compose.field("确认新密码").performTextInput("newpass457")
        compose.onNodeWithText("确认修改").performClick()
        // The mismatch is caught in the app, so no changePassword call may reach the server.
        compose.waitForText("两次输入的新密码不一致")
        assertTrue(standIn.server.calls("user.changePassword").isEmpty())

        // Only the confirmation is corrected. The current password is still wrong, so this time
        // the server itself rejects the change and the stored password stays put.
        compose.field("确认新密码").performTextReplacement("newpass456")
        compose.onNodeWithText("确认修改").performClick()
        compose.waitForText("当前密码错误")
        assertEquals("secret123", alice.password)
    }

    @Test
    fun deleteAccountReturnsToLoginAndTheAccountCannotLogIn() {
        start()
        compose.openFromMe("设置", "隐私 / 屏蔽用户", "删除账号")

        compose.field("当前密码").performTextInput("secret123")
        compose.onNodeWithText("永久删除账号").performClick()

        compose.waitForText("用户名或邮箱")
        assertTrue(alice.deleted)
        // The same credentials that worked before the deletion must now be refused.
        compose.login("alice", "secret123")
        compose.waitForText("用户名或密码错误")
    }

    @Test
    fun unblockAUser() {
        val bob = store.addUser("bob", "secret456", "Bob")
        start()
        // The block is planted in the store after login, so the list shown must come from a fetch
        // made when the screen opens.
        store.blocked[alice.id] = mutableSetOf(bob.id)
        compose.openFromMe("设置", "隐私 / 屏蔽用户", "屏蔽用户")

        compose.waitForText("Bob")
        compose.onNodeWithText("解除屏蔽").performClick()

        compose.waitForText("没有屏蔽的用户")
        // single() also asserts that exactly one unblock call was made.
        assertEquals(bob.id, standIn.server.calls("blocked.unblock").single().input.get("targetUserId").asInt)
        assertTrue(store.blocked[alice.id]!!.isEmpty())
    }

    @Test
    fun turnTwoFactorOnRefusingAWrongCodeAndTheNextLoginAsksForIt() {
        start()
        compose.openFromMe("两步验证")
        compose.waitForText("开启两步验证")
        compose.onNodeWithText("开启两步验证").performClick()
        compose.waitForText("密钥：")
        // Starting setup creates the secret on the server, and the screen must show that same
        // secret.
        val secret = alice.totpSecret!!
        compose.onNodeWithText("密钥：$secret").assertExists()

        // A fixed code that does not match the secret, so verification fails and two-factor stays
        // off.
        compose.field("验证码").performTextInput("000000")
        compose.onNodeWithText("验证并开启").performScrollTo().performClick()
        compose.waitForText("验证码错误")
        assertFalse(alice.totpEnabled)
        compose.field("验证码").performTextInput(Totp.code(secret))
        compose.onNodeWithText("验证并开启").performScrollTo().performClick()

        compose.waitForText("两步验证已开启")
        // The first backup code must be displayed once setup succeeds.
        compose.waitForText(alice.backupCodes.first())
        assertTrue(alice.totpEnabled)
        compose.onNodeWithContentDescription("返回").performClick()
        compose.openFromMe("设置", "退出登录")
        compose.waitForText("用户名或邮箱")
        compose.login("alice", "secret123")
        // The next login asks for the authenticator code after the password.
        compose.waitForText("请输入身份验证器中的 6 位验证码")
    }

    @Test
    fun turnTwoFactorOff() {
        start()
        // Two-factor is turned on straight in the store, so the page opens in its enabled state.
        alice.totpSecret = Totp.newSecret()
        alice.totpEnabled = true
        compose.openFromMe("两步验证")
        compose.waitForText("两步验证已开启")

        // Turning it off needs a current code from the same secret.
        compose.field("验证码").performTextInput(Totp.code(alice.totpSecret!!))
        compose.onNodeWithText("关闭两步验证").performScrollTo().performClick()

        compose.waitForText("开启两步验证")
        assertFalse(alice.totpEnabled)
    }

    @Test
    fun logOutOtherDevices() {
        start()
        // This adds two more sessions for Alice beside the test's own, which is labelled 本机.
        val (pixel, _) = store.newSession(alice.id, "pixel-1", "Pixel 8")
        val (pad, _) = store.newSession(alice.id, "pad-1", "MatePad")
        compose.openFromMe("已登录设备")
        compose.waitForText("MatePad")
        compose.onNodeWithText("本机").assertExists()

        // The first 下线 button ends the Pixel 8 session, as the assertions below expect.
        compose.onAllNodesWithText("下线")[0].performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Pixel 8").fetchSemanticsNodes().isEmpty() }
        assertFalse(pixel in store.sessions)
        compose.onNodeWithText("MatePad").assertExists()
        compose.onNodeWithText("退出其他所有设备").performClick()

        compose.waitUntil(20_000) { compose.onAllNodesWithText("MatePad").fetchSemanticsNodes().isEmpty() }
        assertFalse(pad in store.sessions)
        // Sessions map to user ids, so only Alice's current session is left.
        assertEquals(listOf(alice.id), store.sessions.values.toList())
    }

    @Test
    fun exportMyDataAndShareTheFile() {
        start()
        compose.openFromMe("设置", "导出我的数据")

        compose.onNodeWithText("开始导出").performClick()
        compose.waitForText("导出完成")
        compose.onNodeWithText("分享或保存").performClick()

        // Sharing starts a chooser activity, which Robolectric records instead of showing.
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.fenmetia.app.fileprovider", uri.authority)
        // Exactly one export file must exist under cache/exports, and the shared URI must name it.
        val file = File(compose.activity.cacheDir, "exports").listFiles()!!.single()
        assertEquals(file.name, uri.lastPathSegment)
        val doc = JsonParser.parseString(file.readText()).asJsonObject
        assertEquals("alice", doc.getAsJsonObject("profile").get("username").asString)
    }

    @Test
    fun submitABanAppeal() {
        start()
        compose.openFromMe("设置", "封禁申诉")

        compose.field("申诉理由").performTextInput("我没有发过广告")
        compose.onNodeWithText("提交申诉").performClick()

        compose.waitForText("申诉已提交")
        // Exactly one appeal is stored, holding the typed reason and Alice's id.
        assertEquals("我没有发过广告", store.appeals.single().reason)
        assertEquals(alice.id, store.appeals.single().userId)
    }
}

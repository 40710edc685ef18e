/*
 * Tests the forgot-password flow reached from the Login screen. requestCode asks for a reset code
 * and reads the issued code straight out of the store's resetCodes. enter fills the code and both
 * password fields and submits them. One test resets by email and then logs in with the new
 * password. The other shows that a mismatch is caught before any server call, and that a wrong
 * code is refused by the server.
 */
package com.fenmetia.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ForgotPasswordTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /** From the Login screen to the new-password step for [identifier]; the mailed code. */
    private fun requestCode(identifier: String): String {
        compose.onNodeWithText("忘记密码？").performClick()
        compose.field("用户名或邮箱").performTextInput(identifier)
        compose.onNodeWithText("发送验证码").performClick()
        compose.waitForText("新密码")
        // single() holds because exactly one code has been requested in the test.
        return standIn.store.resetCodes.values.single()
    }

    private fun enter(code: String, newPassword: String, confirm: String) {
        compose.field("验证码").performTextInput(code)
        compose.field("新密码").performTextInput(newPassword)
        compose.field("确认新密码").performTextInput(confirm)
        // The button is scrolled into view first, since it can sit below the visible part of the
        // form.
        compose.onNodeWithText("重置密码").performScrollTo().performClick()
    }

    @Test
    fun resetThePasswordByEmailThenLogInWithTheNewOne() {
        standIn.store.addUser("alice", "secret123", "Alice").email = "alice@example.com"
        compose.acceptConsent()
        enter(requestCode("alice@example.com"), "newpass456", "newpass456")
        compose.waitForText("密码已重置")
        compose.onNodeWithText("返回登录").performClick()
        compose.login("alice", "newpass456")

        compose.waitForText("暂无会话")
        val request = standIn.server.calls("api/auth/forgot-password").single().input
        // An email typed as the identifier is sent in the email field, with an empty username.
        assertEquals("" to "alice@example.com", request.get("username").asString to request.get("email").asString)
        // After a successful reset, the used code is gone from the store.
        assertTrue(standIn.store.resetCodes.isEmpty())
    }

    @Test
    fun mismatchedPasswordsStayOnTheDeviceAndAWrongCodeIsRefused() {
        standIn.store.addUser("alice", "secret123", "Alice")
        compose.acceptConsent()
        val code = requestCode("alice")
        enter(code, "newpass456", "newpass457")
        compose.waitForText("两次输入的密码不一致")
        assertTrue(standIn.server.calls("api/auth/reset-password").isEmpty())

        compose.field("确认新密码").performTextClearance()
        compose.field("确认新密码").performTextInput("newpass456")
        compose.field("验证码").performTextClearance()
        // Picks a six-digit code that is certain to differ from the real one, whatever value was
        // issued.
        compose.field("验证码").performTextInput(if (code == "000000") "111111" else "000000")
        compose.onNodeWithText("重置密码").performScrollTo().performClick()
        compose.waitForText("验证码错误或已失效")
        // This is the only reset call, because the mismatched attempt never reached the server. It
        // carries the username that was typed.
        assertEquals("alice", standIn.server.calls("api/auth/reset-password").single().input.get("username").asString)
    }
}

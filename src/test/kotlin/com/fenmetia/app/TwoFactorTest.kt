package com.fenmetia.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.Totp

@RunWith(AndroidJUnit4::class)
class TwoFactorTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun loginWithTotpOn() {
        val alice = standIn.store.addUser("alice", "secret123", "Alice")
        alice.totpSecret = Totp.newSecret()
        alice.totpEnabled = true
        compose.acceptConsent()
        compose.login("alice", "secret123")
        compose.waitForText("两步验证")
    }

    @Test
    fun theAuthenticatorCodeCompletesTheLogin() {
        loginWithTotpOn()
        // single() requires the password step to have issued exactly one pending token.
        val mfaToken = standIn.store.mfaTokens.keys.single()
        compose.field("验证码").performTextInput(Totp.code(standIn.store.userByName("alice")!!.totpSecret!!))
        compose.onNodeWithText("完成登录").performClick()

        compose.waitForText("暂无会话")
        assertEquals(mfaToken, standIn.server.calls("api/auth/login/totp").single().input.get("mfaToken").asString)
        assertTrue(standIn.store.sessions.containsValue(standIn.store.userByName("alice")!!.id))
    }

    @Test
    fun wrongCodesShowTheErrorUntilTooManyTriesSendBackToLogin() {
        loginWithTotpOn()
        compose.field("验证码").performTextInput("000000")
        for (tries in 1..3) {
            compose.onNodeWithText("完成登录").performClick()
            compose.waitUntil(20_000) { standIn.server.calls("api/auth/login/totp").size == tries }
            compose.waitForText(if (tries < 3) "验证码错误" else "错误次数过多，请重新登录")
        }

        compose.onNodeWithText("返回登录").performClick()
        compose.waitForText("用户名或邮箱")
        assertTrue(standIn.store.sessions.isEmpty())
    }
}

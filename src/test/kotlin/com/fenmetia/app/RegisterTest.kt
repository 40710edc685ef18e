package com.fenmetia.app

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RegisterTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The node must have both the text and a click action, so a heading with the same words is not
     * matched as well. onNode fails if more than one node matches.
     */
    private fun button(text: String) = compose.onNode(hasText(text) and hasClickAction()).performScrollTo()

    /** Asks for a code for [phone]; the code the server sent fills the field 2 to 10 s later. */
    private fun getSmsCode(phone: String): String {
        compose.field("手机号").performTextInput(phone)
        button("获取验证码").performClick()
        compose.waitForText("秒后重发")
        // The main looper is paused under Robolectric. Moving its clock 10 s ahead runs the work
        // posted with a delay, which is how the code reaches the field within the 2 to 10 s
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val code = standIn.store.smsCodes.getValue(phone)
        compose.waitForText(code)
        return code
    }

    @Test
    fun registerWithPhoneAndSmsCode() {
        compose.acceptConsent()
        button("注册").performClick()
        compose.field("用户名").performTextInput("carol")
        compose.field("密码").performTextInput("secret789")
        compose.field("确认密码").performTextInput("secret789")
        val code = getSmsCode("13800138000")
        // The first tap on 注册 opened the form; this one submits it.
        button("注册").performClick()

        compose.waitForText("暂无会话")
        // single() also fails unless exactly one register request was sent.
        val sent = standIn.server.calls("api/auth/register").single().input
        assertEquals(code, sent.get("smsCode").asString)
        assertEquals("13800138000", standIn.store.userByName("carol")?.phone)
    }

    @Test
    fun registerRefusesMismatchedPasswordsAndOneTapFallsBackToSms() {
        compose.acceptConsent()
        button("注册").performClick()
        compose.field("用户名").performTextInput("carol")
        compose.field("密码").performTextInput("secret789")
        compose.field("确认密码").performTextInput("secret780")
        button("注册").performClick()
        compose.waitForText("两次输入的密码不一致")

        compose.field("确认密码").performTextClearance()
        compose.field("确认密码").performTextInput("secret789")
        button("本机号码一键注册").performClick()
        compose.waitForText("一键登录暂不可用")
        // Neither the mismatched submit nor the one-tap attempt may have reached the server.
        assertTrue(standIn.server.calls("api/auth/register").isEmpty())
    }

    @Test
    fun loginScreenRegistersWithSmsCode() {
        compose.acceptConsent()
        compose.onNodeWithText("或用手机号验证码注册").performClick()
        compose.field("用户名或邮箱").performTextInput("dave")
        compose.field("密码").performTextInput("secret321")
        val code = getSmsCode("13900139000")
        button("短信验证注册").performClick()

        compose.waitForText("暂无会话")
        assertEquals(code, standIn.server.calls("api/auth/register").single().input.get("smsCode").asString)
        assertEquals("13900139000", standIn.store.userByName("dave")?.phone)
    }
}

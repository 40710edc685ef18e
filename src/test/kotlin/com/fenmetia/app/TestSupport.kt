package com.fenmetia.app

import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.net.URI
import org.junit.rules.ExternalResource
import stubs.keystore.FakeAndroidKeyStore
import stubs.server.StandInServer

/**
 * The server stand-in, started before the app on the port of the build's server setting, and
 * the in-memory keystore the app's encrypted preferences need under Robolectric.
 */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer
    val store get() = server.store

    override fun before() {
        FakeAndroidKeyStore.install()
        server = StandInServer().also { it.start(URI(BuildConfig.SERVER_URL).port) }
    }

    override fun after() = server.shutdown()
}

/** Waits until some node shows [text] (a substring), as network replies arrive. */
fun ComposeTestRule.waitForText(text: String, timeoutMs: Long = 10_000) {
    waitUntil(timeoutMs) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
}

/** The consent gate of the first launch: agree. */
fun ComposeTestRule.acceptConsent() {
    onNodeWithText("同意并继续").performClick()
    waitForText("用户名或邮箱")
}

/** The text field labelled [label]. */
fun SemanticsNodeInteractionsProvider.field(label: String) = onNode(hasSetTextAction() and hasText(label))

/** From the Login screen: log in with a password. */
fun ComposeTestRule.login(username: String, password: String) {
    field("用户名或邮箱").performTextInput(username)
    field("密码").performTextInput(password)
    onNodeWithText("登录").performClick()
}

/** From the first launch to the conversation list, as [username]. */
fun ComposeTestRule.startLoggedIn(username: String, password: String) {
    acceptConsent()
    login(username, password)
    waitForText("记录")
}

/** From the conversation list: the "我" tab, then each row named, scrolled to and tapped. */
fun ComposeTestRule.openFromMe(vararg rows: String) {
    onNodeWithText("我").performClick()
    rows.forEach {
        waitForText(it)
        onNodeWithText(it).performScrollTo().performClick()
    }
}

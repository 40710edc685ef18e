/*
 * Checks the first screens of MainActivity: consent, then password login. A correct login must
 * show the seeded conversation and its sender. A wrong password must show the error without
 * loading conversations. Declining consent must finish the activity.
 */
package com.fenmetia.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LoginTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun loginWithPasswordShowsTheConversations() {
        val alice = standIn.store.addUser("alice", "secret123", "Alice")
        val bob = standIn.store.addUser("bob", "secret456", "Bob")
        // Creates a private Alice–Bob conversation holding one message from Bob, so the list has a
        // last message to show.
        standIn.store.addMessage(standIn.store.privateConversation(alice.id, bob.id), bob.id, "晚上一起吃饭吗")

        compose.acceptConsent()
        compose.login("alice", "secret123")

        compose.waitForText("晚上一起吃饭吗")
        compose.onNodeWithText("Bob").assertExists()
        // single(): the login endpoint was called exactly once, with Alice's username.
        val login = standIn.server.calls("api/auth/login").single()
        assertEquals("alice", login.input.get("username").asString)
    }

    @Test
    fun wrongPasswordShowsTheError() {
        standIn.store.addUser("alice", "secret123", "Alice")

        compose.acceptConsent()
        compose.login("alice", "wrong")

        compose.waitForText("用户名或密码错误")
        // A failed login must never go on to fetch the conversation list.
        assertTrue(standIn.server.calls("conversations.list").isEmpty())
    }

    @Test
    fun decliningTheConsentClosesTheApp() {
        compose.onNodeWithText("不同意并退出").performClick()

        // The activity is finishing right after the tap on decline.
        assertTrue(compose.activity.isFinishing)
    }
}

package com.fenmetia.app

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.data.model.User
import com.fenmetia.app.ui.policy.PrivacyConsent
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StayLoggedInTest {
    @get:Rule(order = 0) val standIn = StandInRule()

    /** What an earlier launch left behind: the consent, and the session of a login. */
    @get:Rule(order = 1) val earlierLaunch = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            PrivacyConsent.setAccepted(context)
            val alice = standIn.store.addUser("alice", "secret123", "Alice")
            val bob = standIn.store.addUser("bob", "secret456", "Bob")
            standIn.store.addMessage(standIn.store.privateConversation(alice.id, bob.id), bob.id, "早上好")
            val prefs = PreferencesManager(context)
            // Only the token, the first part of the pair, is saved; no refresh token is stored.
            prefs.saveTokenSync(standIn.store.newSession(alice.id).first)
            prefs.saveUser(User(id = alice.id, openId = alice.openId, username = "alice", nickname = "Alice"))
        }
    }

    @get:Rule(order = 2) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aStoredSessionSkipsTheLoginAndConnectsTheSocket() {
        compose.waitForText("早上好")

        compose.waitUntil(20_000) { standIn.server.isOnline(standIn.store.userByName("alice")!!.id) }
        assertTrue(standIn.server.calls("api/auth/login").isEmpty())
    }
}

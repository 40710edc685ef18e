package com.fenmetia.app.data.api

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenmetia.app.StandInRule
import com.fenmetia.app.data.local.PreferencesManager
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException

/** ApiModule's auth interceptor against the stand-in: a 401 refreshes once, then retries. */
@RunWith(AndroidJUnit4::class)
class AuthInterceptorTest {
    @get:Rule val standIn = StandInRule()

    private val prefs = PreferencesManager(ApplicationProvider.getApplicationContext())
    private val api = ApiModule.provideAuthApi(
        ApiModule.provideRetrofit(ApiModule.provideOkHttpClient(ApiModule.provideAuthInterceptor(prefs)))
    )

    /**
     * Removing the token from sessions while keeping its refresh token makes the next call meet a
     * 401 that a refresh can recover from.
     */
    private fun loggedInWithExpiredSession(): String {
        val user = standIn.store.addUser("alice", "secret123", "Alice")
        val (token, refresh) = standIn.store.newSession(user.id)
        prefs.saveTokenSync(token)
        prefs.saveRefreshTokenSync(refresh)
        standIn.store.sessions.remove(token)
        return token
    }

    @Test
    fun anExpiredSessionIsRefreshedOnceAndTheRequestRetried() = runBlocking {
        val old = loggedInWithExpiredSession()

        val me = api.me().result?.data?.json

        assertEquals("Alice", me?.nickname)
        // Exactly one refresh call is allowed; repeated refreshing would show more than one.
        assertEquals(1, standIn.server.calls("api/auth/refresh").size)
        val newToken = prefs.getTokenSync()
        assertNotEquals(old, newToken)
        val retried = standIn.server.calls("auth.me").last()
        // The retried auth.me was made as the user the new token belongs to, which shows the retry
        // carried the new token.
        assertEquals(standIn.store.sessions[newToken], retried.userId)
    }

    @Test
    fun aFailedRefreshClearsTheLoginAndAnswers401() = runBlocking {
        loggedInWithExpiredSession()
        standIn.store.refreshTokens.clear()

        // The cast fails the test if something other than an HttpException is thrown, or nothing
        // is thrown.
        val error = runCatching { api.me() }.exceptionOrNull() as HttpException

        assertEquals(401, error.code())
        assertNull(prefs.getTokenSync())
        assertNull(prefs.getRefreshTokenSync())
    }

    @Test
    fun aRefreshLostOnTheNetworkKeepsTheLogin() = runBlocking {
        loggedInWithExpiredSession()
        // The refresh route now drops the connection after reading the request, so the refresh
        // ends in an IOException instead of an answer.
        standIn.server.rest("api/auth/refresh") { MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) }

        val error = runCatching { api.me() }.exceptionOrNull()

        assertTrue("$error", error is IOException)
        // Unlike the rejected refresh, a lost connection must leave the refresh token stored.
        assertNotNull(prefs.getRefreshTokenSync())
    }
}

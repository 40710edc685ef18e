package com.fenmetia.app

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.client.android.Intents
import java.io.File
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.keystore.FakeAndroidKeyStore
import stubs.server.StandInServer

/**
 * The server stand-in, started before the app on the port of the build's server setting, and
 * the in-memory keystore the app's encrypted preferences need under Robolectric; FileProvider's
 * cached roots are cleared, as each test has its own data dir.
 */
class StandInRule : ExternalResource() {
    lateinit var server: StandInServer
    val store get() = server.store

    override fun before() {
        FakeAndroidKeyStore.install()
        // FileProvider keeps the roots it read (under the first test's data dir) in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server = StandInServer().also { it.start(URI(BuildConfig.SERVER_URL).port) }
    }

    override fun after() = server.shutdown()
}

/**
 * Waits until some node shows [text] (a substring), as network replies arrive; the work those
 * replies post to the main looper runs meanwhile, and state they change is announced to
 * composition (under Robolectric a test can leave Compose's own announcer stalled for the next).
 */
fun ComposeTestRule.waitForText(text: String, timeoutMs: Long = 20_000) {
    waitUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }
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

/** Another user's client: calls tRPC [procedure] with input [json] as [userId]; the reply's body. */
fun StandInRule.trpcAs(userId: Int, procedure: String, json: String): String {
    val token = synchronized(store) { store.newSession(userId).first }
    val request = Request.Builder().url(server.baseUrl + "api/trpc/$procedure")
        .header("Authorization", "Bearer $token")
        .post("""{"json":$json}""".toRequestBody("application/json".toMediaType()))
        .build()
    return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
}

/** The camera is a device: the scanner the app started hands back [text] as its result. */
fun Activity.scanResult(text: String) {
    val shadow = shadowOf(this)
    val started = shadow.nextStartedActivityForResult
    shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
}

/** The system's file picker is a device: the picker the app started hands back a file holding [bytes]. */
fun Activity.pickResult(name: String, bytes: ByteArray) {
    val file = File(cacheDir, name).apply { writeBytes(bytes) }
    val shadow = shadowOf(this)
    val started = shadow.nextStartedActivityForResult
    check(started.intent.action == Intent.ACTION_GET_CONTENT)
    val uri = FileProvider.getUriForFile(this, "com.fenmetia.app.fileprovider", file)
    shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/** From the conversation list to the contacts tab. */
fun ComposeTestRule.openContacts() {
    onNodeWithText("联系人").performClick()
    waitForText("新的朋友")
}

/** Another user's client: a plain WebSocket on the stand-in, signed in with a new session of [userId]. */
class PeerSocket(server: StandInServer, userId: Int) {
    private val frames = LinkedBlockingQueue<JsonObject>()
    private val ws: WebSocket

    init {
        val token = synchronized(server.store) { server.store.newSession(userId).first }
        val url = server.baseUrl.replaceFirst("http", "ws") + "ws"
        ws = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames += JsonParser.parseString(text).asJsonObject
            }
        })
        send("auth", mapOf("token" to token, "userId" to userId))
        await("auth_success")
    }

    fun send(type: String, payload: Map<String, Any?>) {
        ws.send(Gson().toJson(mapOf("type" to type, "payload" to payload)))
    }

    /**
     * The payload of the next frame of [type]; frames of other types before it are skipped. The
     * test runs on the app's main thread: its queued work runs meanwhile.
     */
    fun await(type: String): JsonObject {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val frame = frames.poll(20, TimeUnit.MILLISECONDS)
                ?: if (System.currentTimeMillis() < end) continue else throw AssertionError("no $type frame")
            if (frame.get("type").asString == type) return frame.getAsJsonObject("payload")
        }
    }
}

/** From the conversation list: the "我" tab, then each row named, scrolled to and tapped. */
fun ComposeTestRule.openFromMe(vararg rows: String) {
    onNodeWithText("我").performClick()
    rows.forEach {
        waitForText(it)
        onNodeWithText(it).performScrollTo().performClick()
    }
}

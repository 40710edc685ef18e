// Stand-in for the chat server, which can't be had here: a small working replacement, in memory,
// for the endpoints and WebSocket events the app's jobs use (see the README). It speaks the
// server's framing: tRPC over HTTP (`api/trpc/<procedure>`, `{"json": ...}` in and
// `{"result":{"data":{"json": ...}}}` out), plain JSON under `api/auth/`, and the live-event
// WebSocket at `/ws`. It runs on its own (main below) and in-process in the tests.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** The reply of a write that has nothing else to say. */
val ok = mapOf("success" to true)

/** A request the server refuses: answered with [status] and a tRPC-style error body. */
class ApiError(val status: Int, message: String, val code: String = "BAD_REQUEST") : Exception(message)

/** One HTTP request as a handler sees it. */
class Call(
    val server: StandInServer,
    val request: RecordedRequest,
    /** The tRPC input (`json` of the envelope), or the whole body of a plain request. */
    val input: JsonObject,
    /** The raw tRPC input when it isn't an object (a bare number or string), else null. */
    val rawInput: JsonElement?,
    val token: String?,
) {
    val userId: Int? get() = token?.let { server.store.sessions[it] }

    /** The signed-in user, or a 401 like the real server's. */
    fun user(): Store.UserRec =
        userId?.let { server.store.users[it] } ?: throw ApiError(401, "未登录", "UNAUTHORIZED")

    fun int(name: String): Int = intOrNull(name) ?: throw ApiError(400, "缺少参数 $name")
    fun intOrNull(name: String): Int? = input.get(name)?.takeUnless { it.isJsonNull }?.asNumber?.toInt()
    fun str(name: String): String = strOrNull(name) ?: throw ApiError(400, "缺少参数 $name")
    fun strOrNull(name: String): String? = input.get(name)?.takeUnless { it.isJsonNull }?.asString
    fun boolOrNull(name: String): Boolean? = input.get(name)?.takeUnless { it.isJsonNull }?.asBoolean
    fun ints(name: String): List<Int> = input.getAsJsonArray(name)?.map { it.asInt }.orEmpty()
}

/** A request that reached the server, for tests to check what the app sent. */
data class Received(val method: String, val path: String, val input: JsonObject, val userId: Int?, val headers: Headers)

class StandInServer {
    val gson: Gson = GsonBuilder().create()
    val store = Store()
    val received = CopyOnWriteArrayList<Received>()
    private val http = MockWebServer()
    private val routes = ConcurrentHashMap<String, (Call) -> Any?>()
    private val wsHandlers = ConcurrentHashMap<String, (Int, JsonObject) -> Unit>()
    private val sockets = ConcurrentHashMap<WebSocket, Int>()
    private val held = ConcurrentHashMap<String, CountDownLatch>()

    init {
        AuthRoutes.install(this)
        ConversationRoutes.install(this)
        ChatRoutes.install(this)
        ContactRoutes.install(this)
        GroupRoutes.install(this)
        ChatExtraRoutes.install(this)
        AccountRoutes.install(this)
        MomentRoutes.install(this)
        SettingsRoutes.install(this)
        CallRoutes.install(this)
        http.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
    }

    val baseUrl: String get() = http.url("/").toString()

    fun start(port: Int) = http.start(port)

    fun shutdown() {
        sockets.keys.forEach { runCatching { it.close(1001, "shutdown") } }
        http.shutdown()
    }

    /** A tRPC procedure, answered in the envelope; GET and POST both reach it. */
    fun trpc(procedure: String, handler: (Call) -> Any?) {
        routes["api/trpc/$procedure"] = handler
    }

    /** A plain JSON endpoint (no envelope), e.g. `api/auth/login`; a MockResponse goes out as it is. */
    fun rest(path: String, handler: (Call) -> Any?) {
        routes[path] = { call -> handler(call).let { if (it is MockResponse) it else Plain(it) } }
    }

    /** A WebSocket frame type sent by the app, with the sender's user id and the payload. */
    fun onFrame(type: String, handler: (Int, JsonObject) -> Unit) {
        wsHandlers[type] = handler
    }

    /** Sends a live event to every socket the user has signed in on. */
    fun push(userId: Int, type: String, payload: Any) {
        val frame = JsonObject().apply {
            addProperty("type", type)
            add("payload", gson.toJsonTree(payload))
        }.toString()
        sockets.filterValues { it == userId }.keys.forEach { it.send(frame) }
    }

    /** Cuts the user's connections as a lost network would: closed with no close frame. */
    fun dropSockets(userId: Int) {
        val streams = RealWebSocket::class.java.getDeclaredField("streams").apply { isAccessible = true }
        sockets.filterValues { it == userId }.keys.forEach {
            sockets.remove(it)
            (streams.get(it) as RealWebSocket.Streams?)?.source?.close()
        }
    }

    fun isOnline(userId: Int): Boolean = sockets.containsValue(userId)

    /** The next call of [procedure] is answered only once the latch is counted down (at most 20 s). */
    fun hold(procedure: String): CountDownLatch = CountDownLatch(1).also { held["api/trpc/$procedure"] = it }

    /** Procedures (or paths) the app called, in order. */
    fun calls(path: String): List<Received> = received.filter { it.path == path || it.path == "api/trpc/$path" }

    private class Plain(val value: Any?)

    private fun handle(request: RecordedRequest): MockResponse {
        val uri = URI(request.path ?: "/")
        val path = uri.path.trimStart('/')
        if (path == "ws") return MockResponse().withWebSocketUpgrade(socketListener)
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val bodyText = request.body.clone().readUtf8()
        val (input, raw) = readInput(path, uri, bodyText)
        val handler = routes[path] ?: files(path)
            ?: return error(404, "接口不存在: $path", "NOT_FOUND")
        val call = Call(this, request, input, raw, token)
        received += Received(request.method ?: "GET", path, input, call.userId, request.headers)
        held.remove(path)?.await(20, TimeUnit.SECONDS)
        return try {
            val result = synchronized(store) { handler(call) }
            when (result) {
                is MockResponse -> result
                is Plain -> json(200, gson.toJsonTree(result.value))
                else -> json(200, envelope(result))
            }
        } catch (e: ApiError) {
            error(e.status, e.message ?: "", e.code)
        }
    }

    /** Uploaded files are served back at the URL upload.complete returned. */
    private fun files(path: String): ((Call) -> Any?)? {
        if (!path.startsWith("files/")) return null
        val bytes = store.files[path.removePrefix("files/")] ?: return null
        return { MockResponse().setResponseCode(200).setBody(Buffer().write(bytes)) }
    }

    private fun readInput(path: String, uri: URI, body: String): Pair<JsonObject, JsonElement?> {
        val text = if (path.startsWith("api/trpc/")) {
            uri.rawQuery?.split('&')?.firstOrNull { it.startsWith("input=") }
                ?.let { URLDecoder.decode(it.removePrefix("input="), "UTF-8") } ?: body
        } else body
        val parsed = runCatching { JsonParser.parseString(text) }.getOrNull()
        val obj = parsed?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        if (!path.startsWith("api/trpc/")) return obj to null
        val inner = obj.get("json") ?: JsonNull.INSTANCE
        return (if (inner.isJsonObject) inner.asJsonObject else JsonObject()) to inner.takeUnless { it.isJsonObject }
    }

    private fun envelope(payload: Any?): JsonElement = JsonObject().apply {
        add("result", JsonObject().apply {
            add("data", JsonObject().apply { add("json", gson.toJsonTree(payload)) })
        })
    }

    fun json(status: Int, body: JsonElement): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(body.toString())

    fun error(status: Int, message: String, code: String = "BAD_REQUEST"): MockResponse = json(
        status,
        JsonObject().apply {
            add("error", JsonObject().apply {
                add("json", JsonObject().apply {
                    addProperty("message", message)
                    addProperty("code", code)
                })
            })
        }
    )

    private val socketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val type = frame.get("type")?.asString ?: return
            val payload = frame.getAsJsonObject("payload") ?: JsonObject()
            when (type) {
                "auth" -> {
                    val userId = store.sessions[payload.get("token")?.asString ?: ""]
                    if (userId == null || userId != payload.get("userId")?.asInt) {
                        webSocket.close(4001, "unauthorized")
                        return
                    }
                    sockets[webSocket] = userId
                    webSocket.send("""{"type":"auth_success","payload":{}}""")
                }
                "ping" -> webSocket.send("""{"type":"pong","payload":{}}""")
                else -> {
                    val userId = sockets[webSocket] ?: return
                    synchronized(store) { wsHandlers[type]?.invoke(userId, payload) }
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    }
}

/** A demo account (demo / demo1234) with a friend and a first message, for trying the app out. */
fun StandInServer.seedDemo() {
    val demo = store.addUser("demo", "demo1234", "演示用户")
    val friend = store.addUser("friend", "friend1234", "好友")
    store.addContact(demo.id, friend.id)
    store.addMessage(store.privateConversation(demo.id, friend.id), friend.id, "你好！")
}

/** Runs the stand-in on its own, on the port of the app's server setting, with the demo account. */
fun main(args: Array<String>) {
    val url = args.firstOrNull() ?: com.fenmetia.app.BuildConfig.SERVER_URL
    val server = StandInServer()
    server.seedDemo()
    server.start(URI(url).port)
    println("Stand-in server on ${server.baseUrl}: log in as demo / demo1234")
}

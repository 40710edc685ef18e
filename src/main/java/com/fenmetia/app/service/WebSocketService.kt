/*
 * Keeps one WebSocket connection to the chat server for the signed-in user, authenticates it when
 * it opens, and turns incoming JSON frames into typed events on shared flows. connect opens the
 * socket and installs a listener. That listener's onOpen sends an auth frame and starts an
 * app-level ping loop, while onClosed and onFailure schedule a backoff reconnect unless disconnect
 * was called. Each text frame goes through handleMessage, which switches on its type field and
 * emits onto the matching flow from the IO scope. The send methods wrap data in a type and payload
 * envelope and write it to whichever socket is current.
 */
package com.fenmetia.app.service

import com.google.gson.Gson
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.data.model.Message
import com.fenmetia.app.util.Constants
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

@Singleton
class WebSocketService @Inject constructor(
    private val prefs: PreferencesManager
) {
    private var webSocket: WebSocket? = null
    /**
     * Remembered so scheduleReconnect can reopen the connection for the same user; disconnect
     * leaves it set.
     */
    private var currentUserId: Int? = null
    /**
     * SupervisorJob keeps one failing child coroutine, such as a heartbeat, a reconnect or an
     * emit, from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = Gson()
    /**
     * Backoff in milliseconds: it starts at 3 s, doubles after each scheduled attempt up to 30 s,
     * and returns to 3 s on a successful open.
     */
    private var reconnectDelay = 3000L
    /**
     * Set by disconnect and cleared by connect; the close and failure callbacks read it to decide
     * whether to reconnect.
     */
    private var intentionalClose = false
    /**
     * Only the latest reconnect job is kept, so disconnect can cancel the pending attempt.
     */
    private var reconnectJob: Job? = null

    /**
     * Set true on open and again on auth_success, and false on close, failure or disconnect; the
     * heartbeat loop also reads it.
     */
    private val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected

    // Events
    private val _newMessage = MutableSharedFlow<Message>(extraBufferCapacity = 64)
    /**
     * None of the event flows has replay, so an event emitted while nothing collects is lost; the
     * extra buffer only lets emit avoid waiting on slow collectors.
     */
    val newMessage: SharedFlow<Message> = _newMessage

    /**
     * Carries conversationId, userId and userName, in that order.
     */
    private val _typing = MutableSharedFlow<Triple<Int, Int, String>>(extraBufferCapacity = 16)
    val typing: SharedFlow<Triple<Int, Int, String>> = _typing

    /**
     * Carries clientMsgId, serverMsgId and messageId, letting a sender match its own generated id
     * to the server's ids.
     */
    private val _messageAck = MutableSharedFlow<Triple<String, String, Int>>(extraBufferCapacity = 16)
    val messageAck: SharedFlow<Triple<String, String, Int>> = _messageAck

    /**
     * Carries conversationId and the id of the user who read it.
     */
    private val _readNotify = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 16)
    val readNotify: SharedFlow<Pair<Int, Int>> = _readNotify

    /**
     * Carries messageId then conversationId, in the same order as the deleted flow below.
     */
    private val _revoke = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 16)
    val revoke: SharedFlow<Pair<Int, Int>> = _revoke

    private val _deleted = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 16)
    val deleted: SharedFlow<Pair<Int, Int>> = _deleted

    private val _edit = MutableSharedFlow<Triple<Int, Int, String>>(extraBufferCapacity = 16)     // msgId, convId, newContent
    val edit: SharedFlow<Triple<Int, Int, String>> = _edit

    private val _presence = MutableSharedFlow<Pair<Int, Boolean>>(extraBufferCapacity = 16) // userId, online
    val presence: SharedFlow<Pair<Int, Boolean>> = _presence

    /**
     * Keys are messageId, userId, emoji and action, with Int and String values.
     */
    private val _reaction = MutableSharedFlow<Map<String, Any>>(extraBufferCapacity = 16)
    val reaction: SharedFlow<Map<String, Any>> = _reaction

    /**
     * Carries the full frame type, which starts with call_, and its raw payload.
     */
    private val _callSignal = MutableSharedFlow<Pair<String, JSONObject>>(extraBufferCapacity = 16)
    val callSignal: SharedFlow<Pair<String, JSONObject>> = _callSignal

    private val _pinChange = MutableSharedFlow<Triple<Int, Int, Boolean>>(extraBufferCapacity = 16) // msgId, convId, isPinned
    val pinChange: SharedFlow<Triple<Int, Int, Boolean>> = _pinChange

    private val _muteChange = MutableSharedFlow<Triple<Int, Boolean, String?>>(extraBufferCapacity = 16) // convId, muted, until
    val muteChange: SharedFlow<Triple<Int, Boolean, String?>> = _muteChange

    /**
     * Emits the raw sync_response payload; parsing is left to collectors.
     */
    private val _syncResponse = MutableSharedFlow<JSONObject>(extraBufferCapacity = 4)
    val syncResponse: SharedFlow<JSONObject> = _syncResponse

    private val _friendRequest = MutableSharedFlow<JSONObject>(extraBufferCapacity = 8)
    val friendRequest: SharedFlow<JSONObject> = _friendRequest

    private val _friendAccepted = MutableSharedFlow<JSONObject>(extraBufferCapacity = 8)
    val friendAccepted: SharedFlow<JSONObject> = _friendAccepted

    /**
     * A read timeout of 0 disables it so an idle socket stays open, and OkHttp sends protocol ping
     * frames every 30 s alongside the JSON pings from startHeartbeat.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .pingInterval(30_000L, TimeUnit.MILLISECONDS)
        .build()

    // Synchronized with the listener's check below, so a socket that fails at once is already
    // stored as the current one when its callback asks.
    @Synchronized
    fun connect(userId: Int) {
        intentionalClose = false
        currentUserId = userId
        // Closing the previous socket before replacing it means its onClosed finds it is no longer
        // current and returns without scheduling another reconnect.
        webSocket?.close(1000, null)

        val request = Request.Builder().url(Constants.WS_URL).build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(ws: WebSocket, response: Response) {
                _isConnected.value = true
                reconnectDelay = 3000L
                // The auth frame is sent whether or not a token is stored.
                val token = prefs.getTokenSync() ?: ""
                ws.send(JSONObject().apply {
                    put("type", "auth")
                    put("payload", JSONObject().apply {
                        put("token", token)
                        put("userId", userId)
                        put("deviceType", "android")
                    })
                }.toString())
                // A new loop starts on each open; loops belonging to replaced sockets stop at
                // their next check.
                startHeartbeat(ws)
            }
            override fun onMessage(ws: WebSocket, text: String) { handleMessage(text) }
            override fun onClosed(ws: WebSocket, code: Int, reason: String) {
                // Callbacks from a socket that was replaced, or dropped by disconnect, are
                // ignored, so only the current socket changes state or triggers a reconnect.
                if (synchronized(this@WebSocketService) { ws !== webSocket }) return
                _isConnected.value = false
                if (!intentionalClose) scheduleReconnect()
            }
            override fun onFailure(ws: WebSocket, t: Throwable, response: Response?) {
                if (synchronized(this@WebSocketService) { ws !== webSocket }) return
                _isConnected.value = false
                if (!intentionalClose) scheduleReconnect()
            }
        })
    }

    /**
     * Sets the flag first so the close callback won't reconnect. Clearing webSocket also makes
     * that callback's identity check fail, and later sends do nothing.
     */
    fun disconnect() {
        intentionalClose = true
        reconnectJob?.cancel()
        webSocket?.close(1000, "logout")
        webSocket = null
        _isConnected.value = false
    }

    /**
     * When no socket is current the frame is dropped without error, and the boolean result of send
     * is not checked.
     */
    fun sendRaw(json: JSONObject) {
        webSocket?.send(json.toString())
    }

    fun sendTyping(conversationId: Int) {
        sendRaw(JSONObject().apply {
            put("type", "typing")
            put("payload", JSONObject().apply { put("conversationId", conversationId) })
        })
    }

    /**
     * Optional fields are put only when they are non-null, so the server sees them absent rather
     * than as JSON null.
     */
    fun sendMessageV2(
        clientMsgId: String,
        conversationId: Int,
        type: String = "text",
        content: String? = null,
        fileUrl: String? = null,
        fileName: String? = null,
        fileSize: Int? = null,
        replyToId: Int? = null
    ) {
        sendRaw(JSONObject().apply {
            put("type", "message_send")
            put("payload", JSONObject().apply {
                put("clientMsgId", clientMsgId)
                put("conversationId", conversationId)
                put("type", type)
                content?.let { put("content", it) }
                fileUrl?.let { put("fileUrl", it) }
                fileName?.let { put("fileName", it) }
                fileSize?.let { put("fileSize", it) }
                replyToId?.let { put("replyToId", it) }
            })
        })
    }

    fun sendRead(messageId: Int, conversationId: Int) {
        sendRaw(JSONObject().apply {
            put("type", "message_read")
            put("payload", JSONObject().apply {
                put("messageId", messageId)
                put("conversationId", conversationId)
            })
        })
    }

    /**
     * type is used as the frame type directly. Incoming frames whose type starts with call_ come
     * back through callSignal.
     */
    fun sendCallSignal(type: String, payload: JSONObject) {
        sendRaw(JSONObject().apply {
            put("type", type)
            put("payload", payload)
        })
    }

    private fun startHeartbeat(ws: WebSocket) {
        scope.launch {
            // The flag is checked before each 30 s wait, so the loop ends once the connection is
            // marked down or this socket is no longer the current one.
            while (_isConnected.value && ws === webSocket) {
                delay(30_000)
                ws.send(JSONObject().apply {
                    put("type", "ping")
                    put("payload", JSONObject())
                }.toString())
            }
        }
    }

    /**
     * Each call replaces reconnectJob. The wait uses the current delay and the doubled value
     * applies to the next attempt, giving 3000, 6000, 12000, 24000 and then 30000 ms repeatedly
     * until an open resets it.
     */
    private fun scheduleReconnect() {
        reconnectJob = scope.launch {
            delay(reconnectDelay)
            reconnectDelay = (reconnectDelay * 2).coerceAtMost(30_000L)
            // connect runs on the IO scope here and takes the same lock as the listener callbacks.
            currentUserId?.let { connect(it) }
        }
    }

    /**
     * Any exception while parsing or dispatching is caught and the frame dropped, so a malformed
     * frame never propagates into the OkHttp listener.
     */
    private fun handleMessage(text: String) {
        try {
            val json = JSONObject(text)
            val type = json.optString("type", "")
            val payload = json.optJSONObject("payload")
            // Several events accept two type names, such as message_read_notify and read, and both
            // names feed the same flow.
            when (type) {
                "auth_success" -> { _isConnected.value = true }
                "new_message" -> parseV1Message(payload)
                "message_deliver" -> {
                    // A missing message object returns from handleMessage entirely; a Gson failure
                    // drops only this frame.
                    val msgJson = payload?.optJSONObject("message") ?: return
                    try {
                        val msg = gson.fromJson(msgJson.toString(), Message::class.java)
                        // Emitting inside launch keeps the listener thread from suspending.
                        // Separate launches on the IO dispatcher may run in parallel, so emit
                        // order across frames isn't guaranteed.
                        scope.launch { _newMessage.emit(msg) }
                    } catch (_: Exception) {}
                }
                "message_ack" -> payload?.let {
                    val cid = it.optString("clientMsgId")
                    val sid = it.optString("serverMsgId")
                    val mid = it.optInt("messageId")
                    scope.launch { _messageAck.emit(Triple(cid, sid, mid)) }
                }
                "message" -> parseV1Message(payload)
                "typing" -> payload?.let {
                    val cid = it.optInt("conversationId")
                    val uid = it.optInt("userId")
                    val un = it.optString("userName", "")
                    scope.launch { _typing.emit(Triple(cid, uid, un)) }
                }
                "message_read_notify", "read" -> payload?.let {
                    scope.launch {
                        // The reader id is readBy, falling back to userId and then to 0 when both
                        // are absent; for example {conversationId:5, userId:9} gives (5, 9).
                        _readNotify.emit(Pair(it.optInt("conversationId"), it.optInt("readBy", it.optInt("userId"))))
                    }
                }
                "message_revoked", "revoke" -> payload?.let {
                    scope.launch { _revoke.emit(Pair(it.optInt("messageId"), it.optInt("conversationId"))) }
                }
                "message_deleted", "delete" -> payload?.let {
                    scope.launch { _deleted.emit(Pair(it.optInt("messageId"), it.optInt("conversationId"))) }
                }
                "message_edited", "message_edit" -> payload?.let {
                    // The content is newContent, else content, else an empty string.
                    scope.launch {
                        _edit.emit(Triple(
                            it.optInt("messageId"),
                            it.optInt("conversationId"),
                            it.optString("newContent", it.optString("content", ""))
                        ))
                    }
                }
                "online" -> payload?.let {
                    scope.launch { _presence.emit(Pair(it.optInt("userId"), true)) }
                }
                "offline" -> payload?.let {
                    scope.launch { _presence.emit(Pair(it.optInt("userId"), false)) }
                }
                "reaction" -> payload?.let {
                    val map = mapOf(
                        "messageId" to it.optInt("messageId"),
                        "userId" to it.optInt("userId"),
                        "emoji" to it.optString("emoji"),
                        "action" to it.optString("action")
                    )
                    scope.launch { _reaction.emit(map) }
                }
                "message_pinned" -> payload?.let {
                    scope.launch { _pinChange.emit(Triple(it.optInt("messageId"), it.optInt("conversationId"), true)) }
                }
                "message_unpinned" -> payload?.let {
                    scope.launch { _pinChange.emit(Triple(it.optInt("messageId"), it.optInt("conversationId"), false)) }
                }
                "mute_ack" -> payload?.let {
                    scope.launch {
                        // optString yields an empty string for a missing mutedUntil, which is
                        // turned into null so collectors see no end time.
                        _muteChange.emit(Triple(it.optInt("conversationId"), true, it.optString("mutedUntil").takeIf { until -> until.isNotEmpty() }))
                    }
                }
                "unmute_ack" -> payload?.let {
                    scope.launch { _muteChange.emit(Triple(it.optInt("conversationId"), false, null)) }
                }
                "sync_response" -> payload?.let { scope.launch { _syncResponse.emit(it) } }
                "friend_request" -> payload?.let { scope.launch { _friendRequest.emit(it) } }
                "friend_request_accepted" -> payload?.let { scope.launch { _friendAccepted.emit(it) } }
                "pong" -> {}
                else -> {
                    // Any other type is dropped unless it starts with call_ and carries a payload
                    // object.
                    if (type.startsWith("call_") && payload != null) scope.launch { _callSignal.emit(Pair(type, payload)) }
                }
            }
        } catch (_: Exception) {}
    }

    /**
     * Builds a Message from the flat payload of new_message and message frames, with status always
     * set to delivered.
     */
    private fun parseV1Message(payload: JSONObject?) {
        payload ?: return
        // optInt yields 0 for an id that is either missing or non-numeric, so the check below
        // drops such frames.
        val msgId = payload.optInt("messageId", 0)
        if (msgId == 0) return // ignore payloads without a messageId
        // The null fallbacks make absent text fields null in the Message rather than empty
        // strings.
        val msg = Message(
            id = msgId,
            conversationId = payload.optInt("conversationId"),
            senderId = payload.optInt("senderId"),
            type = payload.optString("messageType", "text"),
            content = payload.optString("content", null),
            fileUrl = payload.optString("fileUrl", null),
            fileName = payload.optString("fileName", null),
            status = "delivered",
            createdAt = payload.optString("createdAt", null),
            senderName = payload.optString("senderName", null)
        )
        scope.launch { _newMessage.emit(msg) }
    }
}

package com.fenmetia.app.ui.calls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.data.model.IceServer
import com.fenmetia.app.data.repository.CallRepository
import com.fenmetia.app.service.CallState
import com.fenmetia.app.service.WebRTCService
import com.fenmetia.app.service.WebSocketService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.webrtc.PeerConnection

@HiltViewModel
class CallViewModel @Inject constructor(
    private val repo:      CallRepository,
    private val rtc:       WebRTCService,
    private val wsService: WebSocketService,
    private val prefs:     PreferencesManager
) : ViewModel() {

    private val _state     = MutableStateFlow(CallUiState())
    val state: StateFlow<CallUiState> = _state
    private var activeCallId: Int?     = null
    private var activeConversationId: Int? = null
    private var activeCallType: String = "audio"
    private var outgoingStarted = false
    private var incomingAccepted = false

    init {
        viewModelScope.launch {
            // Signals below also write callState, so the latest update from either source wins.
            rtc.callState.collect { cs -> _state.update { it.copy(callState = cs) } }
        }
        viewModelScope.launch {
            wsService.callSignal.collect { (eventType, payload) ->
                when (eventType) {
                    "call_accepted" -> startCallerRtc(payload)
                    "call_cancelled", "call_missed", "call_declined", "call_ended" -> {
                        // Once this screen knows its call, another call's end is not its own.
                        val id = activeCallId
                        if (id == null || payload.optInt("callId", id) == id) {
                            _state.update { it.copy(callState = CallState.ENDED) }
                        }
                    }
                }
            }
        }
    }

    /** The call was created by the screen that opened this one (chat, contact detail): it rings. */
    fun startOutgoingCall(conversationId: Int, callId: Int, callType: String) {
        // Repeated calls on this instance are ignored; the flag is never cleared in this class, so
        // only the first outgoing call starts.
        if (outgoingStarted) return
        outgoingStarted = true

        activeConversationId = conversationId
        activeCallId = callId
        activeCallType = callType
        _state.update { it.copy(callState = CallState.RINGING) }
    }

    fun acceptIncomingCall(callId: Int, callType: String) {
        if (incomingAccepted) return
        incomingAccepted = true

        activeCallId = callId
        activeCallType = callType
        _state.update { it.copy(callState = CallState.CONNECTING) }

        viewModelScope.launch {
            // With no other participant found, neither acceptCall nor the call_accept signal runs.
            val peerUserId = findPeerUserId(callId) ?: return@launch
            // A failed ICE server fetch gives an empty list, and the call still proceeds with it.
            val iceServers = repo.iceServers().getOrElse { emptyList() }.toRtcIceServers()
            rtc.acceptCall(
                callId = callId,
                peerUserId = peerUserId,
                isVideo = callType == "video",
                iceServers = iceServers
            )
            // Sent only after acceptCall returns, so the local peer is set up before the caller
            // reacts.
            wsService.sendCallSignal("call_accept", JSONObject().apply { put("callId", callId) })
        }
    }

    fun declineIncomingCall(callId: Int) {
        wsService.sendCallSignal("call_decline", JSONObject().apply { put("callId", callId) })
        _state.update { it.copy(callState = CallState.ENDED) }
    }

    private fun startCallerRtc(payload: JSONObject) {
        // Acceptances are acted on only after this instance placed an outgoing call; on the callee
        // side they are dropped.
        if (!outgoingStarted) return
        // A payload without callId falls back to the route's call id; with neither, callId is 0
        // and nothing starts.
        val callId = payload.optInt("callId", activeCallId ?: 0)
        // Ignore acceptances that belong to a different call than the one already known
        if (callId == 0 || activeCallId != null && callId != activeCallId) return
        activeCallId = callId

        viewModelScope.launch {
            // An acceptedBy of 0 or below counts as absent, so the peer is looked up from the
            // participants instead.
            val acceptedBy = payload.optInt("acceptedBy", 0).takeIf { it > 0 }
            val peerUserId = acceptedBy ?: findPeerUserId(callId) ?: return@launch
            val iceServers = repo.iceServers().getOrElse { emptyList() }.toRtcIceServers()
            rtc.startCall(
                callId = callId,
                peerUserId = peerUserId,
                isVideo = activeCallType == "video",
                iceServers = iceServers
            )
        }
    }

    // First participant that is not the current user, or the first one if no user is cached
    private suspend fun findPeerUserId(callId: Int): Int? {
        val myUserId = prefs.getCachedUser()?.id
        return repo.participants(callId)
            .getOrElse { emptyList() }
            .firstOrNull { myUserId == null || it.userId != myUserId }
            ?.userId
    }

    private fun List<IceServer>.toRtcIceServers(): List<PeerConnection.IceServer> =
        mapNotNull { server ->
            val urls = server.urls
            // Entries without URLs are dropped; a missing username or credential becomes an empty
            // string.
            if (urls.isEmpty()) null else PeerConnection.IceServer.builder(urls)
                .setUsername(server.username ?: "")
                .setPassword(server.credential ?: "")
                .createIceServer()
        }

    /**
     * Hangs up and tells the server, which tells the peer (while ringing, the call is cancelled).
     * NonCancellable: the request still goes out when the screen is leaving (see onCleared).
     */
    fun endCall() {
        activeCallId?.let { id -> viewModelScope.launch(NonCancellable) { repo.update(id, "end") } }
        rtc.endCall()
    }

    /** Leaving the screen (system Back) hangs up this screen's call if it hasn't ended. */
    override fun onCleared() {
        if (activeCallId != null && _state.value.callState != CallState.ENDED) endCall()
    }

    fun toggleMute() {
        val micOn = rtc.toggleMute()
        _state.update { it.copy(isMuted = !micOn) }
    }

    fun toggleVideo() {
        val on = rtc.toggleVideo()
        _state.update { it.copy(isVideoEnabled = on) }
    }

    fun switchCamera() { rtc.switchCamera() }

    fun toggleSpeaker() {
        val on = rtc.toggleSpeaker()
        _state.update { it.copy(isSpeakerOn = on) }
    }
}

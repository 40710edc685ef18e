package com.fenmetia.app.service

import android.content.Context
import android.media.AudioManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * One call at a time: the peer connection, the microphone (and camera) tracks, and the exchange
 * of descriptions and candidates with the peer through the socket service's call_* frames.
 *
 * Frames sent, each with callId and targetUserId (the peer) for the server to relay:
 * call_offer {sdp} (caller), call_answer {sdp} (callee), call_ice {candidate, sdpMid,
 * sdpMLineIndex} (both), call_end {} (the side that hangs up). Frames read, for the current callId:
 * call_offer, call_answer, call_ice, and call_ended / call_cancelled / call_declined / call_missed,
 * which close the call.
 *
 * callState goes IDLE → CONNECTING → CONNECTED → ENDED, and back to IDLE as soon as nothing
 * collects it any more (the finished call's screen is gone), so the next call starts from IDLE.
 */
@Singleton
class WebRTCService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val wsService: WebSocketService,
) {
    private val _callState = MutableStateFlow(CallState.IDLE)
    val callState: StateFlow<CallState> = _callState.asStateFlow()

    /**
     * The call's fields below are read and written on this one-at-a-time dispatcher only. Peer
     * connection callbacks arrive on libwebrtc's own threads and just hop onto it, so they never
     * wait for a caller that is itself waiting for libwebrtc.
     */
    private val rtc = Dispatchers.Default.limitedParallelism(1)
    private val scope = CoroutineScope(SupervisorJob() + rtc)
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Made on the first call and kept for the life of the process.
    private var factory: PeerConnectionFactory? = null
    private var eglBase: EglBase? = null

    // The current call; callId 0 means none.
    private var callId = 0
    private var peerUserId = 0
    private var peerConnection: PeerConnection? = null
    private var observer: PeerObserver? = null
    private var remoteDescriptionSet = false
    // Candidates that arrive before the remote description (the socket service may reorder frames).
    private val pendingCandidates = mutableListOf<IceCandidate>()
    private var audioSource: AudioSource? = null
    private var audioTrack: AudioTrack? = null
    private var videoSource: VideoSource? = null
    private var videoTrack: VideoTrack? = null
    private var capturer: CameraVideoCapturer? = null
    private var textureHelper: SurfaceTextureHelper? = null

    // What the controls last chose. Set from the UI thread (a caller may toggle while it is still
    // ringing), applied to the tracks when they are made, reset when a call closes.
    @Volatile private var micEnabled = true
    @Volatile private var videoEnabled = true
    @Volatile private var speakerOn = false

    init {
        // Undispatched so the subscription exists when the constructor returns: frames are not
        // replayed, and the caller's offer must find the callee listening.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            wsService.callSignal.collect { (type, payload) -> onSignal(type, payload) }
        }
        scope.launch {
            _callState.subscriptionCount.collect { count ->
                if (count == 0) _callState.compareAndSet(CallState.ENDED, CallState.IDLE)
            }
        }
    }

    /** Caller side, once the callee has accepted: opens the call and sends the offer. */
    suspend fun startCall(
        callId: Int,
        peerUserId: Int,
        isVideo: Boolean,
        iceServers: List<PeerConnection.IceServer>,
    ) = withContext(rtc) {
        val pc = open(callId, peerUserId, isVideo, iceServers) ?: return@withContext
        pc.createOffer(SdpCallback(pc, onCreated = { setLocal(pc, it, "call_offer") }), MediaConstraints())
    }

    /**
     * Callee side: when this returns, the call is open and waiting for the caller's offer, so
     * call_accept may go out.
     */
    suspend fun acceptCall(
        callId: Int,
        peerUserId: Int,
        isVideo: Boolean,
        iceServers: List<PeerConnection.IceServer>,
    ) = withContext(rtc) {
        open(callId, peerUserId, isVideo, iceServers)
        Unit
    }

    /** Hangs up: tells the peer when a call is open, then closes it. callState becomes ENDED. */
    fun endCall() {
        scope.launch { hangUp() }
    }

    /** Returns whether the microphone is now on (CallViewModel keeps the opposite as isMuted). */
    fun toggleMute(): Boolean {
        val on = !micEnabled
        micEnabled = on
        scope.launch { audioTrack?.setEnabled(on) }
        return on
    }

    /** Returns whether the camera track is now on. */
    fun toggleVideo(): Boolean {
        val on = !videoEnabled
        videoEnabled = on
        scope.launch { videoTrack?.setEnabled(on) }
        return on
    }

    fun switchCamera() {
        scope.launch { capturer?.switchCamera(null) }
    }

    /** Returns whether the loudspeaker is now on (otherwise the earpiece plays the call). */
    fun toggleSpeaker(): Boolean {
        val on = !speakerOn
        speakerOn = on
        setSpeaker(on)
        return on
    }

    @Suppress("DEPRECATION")
    private fun setSpeaker(on: Boolean) {
        audioManager.isSpeakerphoneOn = on
    }

    // ---------- call lifetime (on rtc) ----------

    private fun open(
        id: Int,
        peer: Int,
        isVideo: Boolean,
        iceServers: List<PeerConnection.IceServer>,
    ): PeerConnection? {
        // A call still open is left without telling its peer: only one call is handled at a time.
        close()
        callId = id
        peerUserId = peer
        _callState.value = CallState.CONNECTING
        val f = factory()
        val obs = PeerObserver()
        val pc = f.createPeerConnection(PeerConnection.RTCConfiguration(iceServers), obs)
        if (pc == null) {
            hangUp()
            return null
        }
        observer = obs
        peerConnection = pc

        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        setSpeaker(speakerOn)
        val aSource = f.createAudioSource(MediaConstraints())
        val aTrack = f.createAudioTrack("audio0", aSource)
        aTrack.setEnabled(micEnabled)
        pc.addTrack(aTrack, listOf(STREAM_ID))
        audioSource = aSource
        audioTrack = aTrack
        if (isVideo) startCamera(f, pc)
        return pc
    }

    private fun startCamera(f: PeerConnectionFactory, pc: PeerConnection) {
        val enumerator = Camera2Enumerator(context)
        val names = enumerator.deviceNames
        // Front camera first, as for a face-to-face call; with no camera the call stays audio-only.
        val name = names.firstOrNull { enumerator.isFrontFacing(it) } ?: names.firstOrNull() ?: return
        val cam = enumerator.createCapturer(name, null) ?: return
        val helper = SurfaceTextureHelper.create("CaptureThread", eglBase?.eglBaseContext)
        val source = f.createVideoSource(false)
        cam.initialize(helper, context, source.capturerObserver)
        cam.startCapture(1280, 720, 30)
        val track = f.createVideoTrack("video0", source)
        track.setEnabled(videoEnabled)
        pc.addTrack(track, listOf(STREAM_ID))
        capturer = cam
        textureHelper = helper
        videoSource = source
        videoTrack = track
    }

    private fun factory(): PeerConnectionFactory = factory ?: run {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions()
        )
        val egl = EglBase.create()
        eglBase = egl
        PeerConnectionFactory.builder()
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
            .createPeerConnectionFactory()
            .also { factory = it }
    }

    private fun hangUp() {
        if (callId != 0) send("call_end") {}
        finish()
    }

    /** Closes the call; ENDED stays only while a screen still collects callState. */
    private fun finish() {
        close()
        micEnabled = true
        videoEnabled = true
        speakerOn = false
        _callState.value = CallState.ENDED
        if (_callState.subscriptionCount.value == 0) _callState.value = CallState.IDLE
    }

    private fun close() {
        observer = null
        peerConnection?.dispose()
        peerConnection = null
        try {
            capturer?.stopCapture()
        } catch (_: InterruptedException) {
        }
        capturer?.dispose()
        capturer = null
        textureHelper?.dispose()
        textureHelper = null
        videoTrack?.dispose()
        videoTrack = null
        videoSource?.dispose()
        videoSource = null
        audioTrack?.dispose()
        audioTrack = null
        audioSource?.dispose()
        audioSource = null
        callId = 0
        peerUserId = 0
        remoteDescriptionSet = false
        pendingCandidates.clear()
        setSpeaker(false)
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    // ---------- signalling (on rtc) ----------

    private fun onSignal(type: String, payload: JSONObject) {
        val pc = peerConnection ?: return
        // A frame without callId counts as the current call's, as CallViewModel reads them.
        if (payload.optInt("callId", callId) != callId) return
        when (type) {
            "call_offer" -> pc.setRemoteDescription(SdpCallback(pc, onSet = {
                remoteSet(pc)
                pc.createAnswer(SdpCallback(pc, onCreated = { setLocal(pc, it, "call_answer") }), MediaConstraints())
            }), SessionDescription(SessionDescription.Type.OFFER, payload.optString("sdp")))
            "call_answer" -> pc.setRemoteDescription(
                SdpCallback(pc, onSet = { remoteSet(pc) }),
                SessionDescription(SessionDescription.Type.ANSWER, payload.optString("sdp")),
            )
            "call_ice" -> {
                val candidate = IceCandidate(
                    payload.optString("sdpMid"),
                    payload.optInt("sdpMLineIndex"),
                    payload.optString("candidate"),
                )
                if (remoteDescriptionSet) pc.addIceCandidate(candidate) else pendingCandidates += candidate
            }
            "call_ended", "call_cancelled", "call_declined", "call_missed" -> finish()
        }
    }

    private fun setLocal(pc: PeerConnection, sdp: SessionDescription, frame: String) {
        pc.setLocalDescription(SdpCallback(pc, onSet = { send(frame) { put("sdp", sdp.description) } }), sdp)
    }

    private fun remoteSet(pc: PeerConnection) {
        remoteDescriptionSet = true
        pendingCandidates.forEach { pc.addIceCandidate(it) }
        pendingCandidates.clear()
    }

    private fun send(type: String, fill: JSONObject.() -> Unit) {
        wsService.sendCallSignal(type, JSONObject().apply {
            put("callId", callId)
            put("targetUserId", peerUserId)
            fill()
        })
    }

    /**
     * Runs each result on rtc, and only while [pc] is still the open call. A failure hangs up:
     * without a description on each side nothing can connect.
     */
    private inner class SdpCallback(
        private val pc: PeerConnection,
        private val onCreated: (SessionDescription) -> Unit = {},
        private val onSet: () -> Unit = {},
    ) : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) = onCurrent { onCreated(sdp) }
        override fun onSetSuccess() = onCurrent(onSet)
        override fun onCreateFailure(error: String?) = onCurrent { hangUp() }
        override fun onSetFailure(error: String?) = onCurrent { hangUp() }

        private fun onCurrent(block: () -> Unit) {
            scope.launch { if (peerConnection === pc) block() }
        }
    }

    /** Reports for one peer connection; ignored once that connection is closed. */
    private inner class PeerObserver : PeerConnection.Observer {
        private fun onCurrent(block: () -> Unit) {
            scope.launch { if (observer === this@PeerObserver) block() }
        }

        override fun onIceCandidate(candidate: IceCandidate) = onCurrent {
            send("call_ice") {
                put("candidate", candidate.sdp)
                put("sdpMid", candidate.sdpMid)
                put("sdpMLineIndex", candidate.sdpMLineIndex)
            }
        }

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) = onCurrent {
            when (state) {
                PeerConnection.IceConnectionState.CONNECTED,
                PeerConnection.IceConnectionState.COMPLETED -> _callState.value = CallState.CONNECTED
                PeerConnection.IceConnectionState.FAILED -> hangUp()
                else -> Unit
            }
        }

        override fun onSignalingChange(state: PeerConnection.SignalingState) {}
        override fun onIceConnectionReceivingChange(receiving: Boolean) {}
        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {}
        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {}
        override fun onAddStream(stream: MediaStream) {}
        override fun onRemoveStream(stream: MediaStream) {}
        override fun onDataChannel(channel: DataChannel) {}
        override fun onRenegotiationNeeded() {}
    }

    private companion object {
        const val STREAM_ID = "local"
    }
}

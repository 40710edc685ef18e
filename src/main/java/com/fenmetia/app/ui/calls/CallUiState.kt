package com.fenmetia.app.ui.calls

import com.fenmetia.app.service.CallState

/**
 * What the call screen shows. The camera starts on, the microphone unmuted and the sound on the
 * earpiece, as WebRTCService opens every call.
 */
data class CallUiState(
    val callState: CallState = CallState.IDLE,
    val isMuted: Boolean = false,
    val isVideoEnabled: Boolean = true,
    val isSpeakerOn: Boolean = false,
)

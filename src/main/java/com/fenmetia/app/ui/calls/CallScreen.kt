/*
 * Shows the full-screen voice or video call UI and drives it from CallViewModel's state. It first
 * makes sure the microphone permission, plus the camera for video, is granted, asking for it if
 * not. Once granted, an outgoing call is started right away, while an incoming call waits for the
 * user's accept or decline tap. Each change to state.callState picks the status text and which set
 * of buttons is shown, and ENDED sends the user back. Every button only forwards to a vm method,
 * and ControlButton draws each one with its label.
 */
package com.fenmetia.app.ui.calls

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.FlipCameraAndroid
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.service.CallState

@Composable
fun CallScreen(
    conversationId: Int,
    callId: Int,
    callType: String,
    isIncoming: Boolean,
    onNavigateBack: () -> Unit,
    vm: CallViewModel = hiltViewModel(),
) {
    val state by vm.state.collectAsStateWithLifecycle()
    // A call counts as video only when callType is exactly "video"; any other string, including an
    // unexpected one, is treated as an audio call.
    val isVideo = callType == "video"
    val context = LocalContext.current
    // Keyed on isVideo, so the array is rebuilt only when the call type changes; the launcher
    // callback and the effect below read this same instance.
    val permissions = remember(isVideo) {
        if (isVideo) {
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }
    }
    // Computed once, at first composition, from the current grant state; after that it changes
    // only when the permission request result arrives.
    var permissionsReady by remember { mutableStateOf(hasCallPermissions(permissions, context)) }
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        permissionsReady = permissions.all {
            // A permission counts as granted if the result map reports true, or if a fresh check
            // shows it is already held, so one missing from the result map does not block the
            // call.
            result[it] == true || ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    // The keys restart this effect whenever permissionsReady flips. The first run asks for
    // permissions; when the result sets permissionsReady to true, the effect runs again and takes
    // the start branch. If the user denies, permissionsReady stays false and no key changes, so
    // the request is not launched again.
    LaunchedEffect(permissionsReady, conversationId, callId, callType, isIncoming) {
        if (!permissionsReady) {
            permissionLauncher.launch(permissions)
        } else if (!isIncoming) {
            // Incoming calls are never started here; they begin only through acceptIncomingCall
            // from the accept button.
            vm.startOutgoingCall(conversationId, callId, callType)
        }
    }

    // Auto-navigate back when call ends
    LaunchedEffect(state.callState) {
        // Runs on each change of callState, including the first composition, so a screen that
        // opens already in ENDED navigates back at once.
        if (state.callState == CallState.ENDED) {
            onNavigateBack()
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.inverseSurface,
    ) {
        // SpaceBetween pins the status block to the top and the controls to the bottom of the
        // padded screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Status text
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(Modifier.height(48.dp))
                Icon(
                    imageVector = if (isVideo) Icons.Default.Videocam else Icons.Default.Call,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.inverseOnSurface,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = when (state.callState) {
                        // Only IDLE depends on direction: an incoming call shows the incoming
                        // label and an outgoing call shows the calling label. Every other state
                        // reads the same for both.
                        CallState.IDLE -> if (isIncoming) "来电" else "正在呼叫..."
                        CallState.RINGING -> "响铃中..."
                        CallState.CONNECTING -> "连接中..."
                        CallState.CONNECTED -> "通话中"
                        CallState.ENDED -> "已结束"
                    },
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                )
            }

            // Controls
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // Accept and decline show only while an incoming call is still IDLE. Once the view
                // model moves the state past IDLE, the in-call controls replace them. Outgoing
                // calls always get the in-call controls, even while IDLE.
                if (isIncoming && state.callState == CallState.IDLE) {
                    // Incoming call: accept / reject
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ControlButton(
                            icon = Icons.Default.CallEnd,
                            label = "拒绝",
                            containerColor = MaterialTheme.colorScheme.error,
                            contentColor = MaterialTheme.colorScheme.onError,
                            onClick = { vm.declineIncomingCall(callId) },
                        )
                        ControlButton(
                            icon = Icons.Default.Call,
                            label = "接听",
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary,
                            onClick = { vm.acceptIncomingCall(callId, callType) },
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                } else {
                    // In-call controls
                    if (isVideo) {
                        // Video calls get an extra top row with mute, camera toggle and flip, so
                        // mute moves out of the bottom row, which the !isVideo check below
                        // enforces.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top,
                        ) {
                            ControlButton(
                                icon = if (state.isMuted) Icons.Default.MicOff else Icons.Default.Mic,
                                label = if (state.isMuted) "已静音" else "静音",
                                highlight = state.isMuted,
                                onClick = { vm.toggleMute() },
                            )
                            // Highlight is the inverse of isVideoEnabled, so a highlighted button
                            // means the camera is off, matching mute, where a highlighted button
                            // means muted.
                            ControlButton(
                                icon = if (state.isVideoEnabled) Icons.Default.Videocam else Icons.Default.VideocamOff,
                                label = if (state.isVideoEnabled) "关视频" else "开视频",
                                highlight = !state.isVideoEnabled,
                                onClick = { vm.toggleVideo() },
                            )
                            ControlButton(
                                icon = Icons.Default.FlipCameraAndroid,
                                label = "翻转",
                                onClick = { vm.switchCamera() },
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Mute goes in this row only for audio calls, so each call type shows
                        // exactly one mute button: audio here, video in the top row.
                        if (!isVideo) {
                            ControlButton(
                                icon = if (state.isMuted) Icons.Default.MicOff else Icons.Default.Mic,
                                label = if (state.isMuted) "已静音" else "静音",
                                highlight = state.isMuted,
                                onClick = { vm.toggleMute() },
                            )
                        }
                        // Highlighted while the speaker is on; the label switches between the
                        // speaker and earpiece wording.
                        ControlButton(
                            icon = if (state.isSpeakerOn) Icons.Default.VolumeUp else Icons.Default.VolumeDown,
                            label = if (state.isSpeakerOn) "扬声器" else "听筒",
                            highlight = state.isSpeakerOn,
                            onClick = { vm.toggleSpeaker() },
                        )
                        // Hang-up is passed explicit error colors, so it keeps them whatever the
                        // highlight default would give.
                        ControlButton(
                            icon = Icons.Default.CallEnd,
                            label = "挂断",
                            containerColor = MaterialTheme.colorScheme.error,
                            contentColor = MaterialTheme.colorScheme.onError,
                            onClick = { vm.endCall() },
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * True only when every listed permission is already granted; an empty array yields true because
 * all() over nothing holds.
 */
private fun hasCallPermissions(
    permissions: Array<String>,
    context: Context,
): Boolean {
    return permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * The default colors come from highlight: primary colors when true, surfaceVariant colors when
 * false. Passing containerColor or contentColor overrides that choice, as the decline, accept and
 * hang-up buttons do. The label serves both as the visible caption and as the icon's
 * contentDescription.
 */
@Composable
private fun ControlButton(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    highlight: Boolean = false,
    containerColor: Color = if (highlight)
        MaterialTheme.colorScheme.primary
    else
        MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = if (highlight)
        MaterialTheme.colorScheme.onPrimary
    else
        MaterialTheme.colorScheme.onSurfaceVariant,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        FloatingActionButton(
            onClick = onClick,
            containerColor = containerColor,
            contentColor = contentColor,
        ) {
            Icon(icon, contentDescription = label)
        }
        Spacer(Modifier.height(4.dp))
        // The caption uses inverseOnSurface to read against the screen's inverseSurface
        // background, whatever colors the button itself has.
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.inverseOnSurface,
        )
    }
}

/*
 * Shows a settings screen with five on/off switches, three for notification kinds and two for
 * sound and vibration. Each switch is bound to its own remembered state flag, which starts at
 * true. A switch flips only its own flag, and the shown code neither saves nor reads these values
 * anywhere else. The back arrow only calls onNavigateBack.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * TopAppBar is an experimental Material3 API, so the opt-in is needed for this to compile without
 * warnings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingsScreen(onNavigateBack: () -> Unit) {
    // remember keeps each flag across recompositions only. When the screen leaves the composition,
    // all five flags reset to true.
    var messageNotification by remember { mutableStateOf(true) }
    var callNotification by remember { mutableStateOf(true) }
    var momentNotification by remember { mutableStateOf(true) }
    var soundEnabled by remember { mutableStateOf(true) }
    var vibrateEnabled by remember { mutableStateOf(true) }

    // The pad passed to the content lambda is applied first, so the rows start below the top bar.
    Scaffold(
        topBar = {TopAppBar(
            title = { Text("Notifications") },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                }
            }
        ) }
    ) { pad ->
        Column(modifier= Modifier.fillMaxSize().padding(pad).padding(16.dp)) {
            // Passed by position, these are horizontalArrangement and verticalAlignment.
            // SpaceBetween pins the label to the left edge and the switch to the right.
            Row(modifier= Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                Text("Messages")
                // Switch takes the checked value and onCheckedChange by position. Without the
                // write-back in the lambda, the switch would never visually toggle.
                Switch(messageNotification, { messageNotification = it })
            }
            Row(modifier= Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                Text("Calls")
                Switch(callNotification, { callNotification = it })
            }
            Row(modifier= Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                Text("Moments")
                Switch(momentNotification, { momentNotification = it })
            }
            // The divider separates the per-kind toggles above from the sound and vibration
            // toggles below.
            Divider(modifier = Modifier.padding(vertical=8.dp))
            Row(modifier= Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                Text("Sound")
                Switch(soundEnabled, { soundEnabled = it })
            }
            Row(modifier= Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                Text("Vibrate")
                Switch(vibrateEnabled, { vibrateEnabled = it })
            }
        }
    }
}

/*
 * Hosts the whole Compose UI. It turns an optional incoming-call request in the launching intent
 * into a start route. That route goes to the navigation graph, shown inside the app theme and the
 * privacy consent gate.
 */
package com.fenmetia.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.fenmetia.app.navigation.NavGraph
import com.fenmetia.app.navigation.Screen
import com.fenmetia.app.service.PushService
import com.fenmetia.app.ui.policy.PrivacyConsentGate
import com.fenmetia.app.ui.theme.IMChatTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened from a call push (PushService): that call's screen, as incoming.
        val callId = intent.getIntExtra(PushService.EXTRA_INCOMING_CALL_ID, 0)
        // A missing or non-positive call id means a normal launch with no route. For example, call
        // id 7 with no type extra and no conversation extra yields the call route for conversation
        // 0, call 7, type "audio", incoming.
        val incomingCall = if (callId <= 0) null else Screen.Call.createRoute(
            intent.getIntExtra(PushService.EXTRA_INCOMING_CONVERSATION_ID, 0), callId,
            intent.getStringExtra(PushService.EXTRA_INCOMING_CALL_TYPE) ?: "audio", true,
        )
        setContent {
            IMChatTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    PrivacyConsentGate { NavGraph(incomingCall) }
                }
            }
        }
    }
}

/*
 * Exposes the injected WebSocketService's call signal flow to navigation code, so screens can
 * collect call events through a ViewModel.
 */
package com.fenmetia.app.navigation

import androidx.lifecycle.ViewModel
import com.fenmetia.app.service.WebSocketService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

@HiltViewModel
class CallNavViewModel @Inject constructor(
    wsService: WebSocketService
) : ViewModel() {

    /**
     * 信令流：从 WebSocketService 转发
     * 不会启动新的 WebSocket 连接
     */
    val callSignal: SharedFlow<Pair<String, JSONObject>> = wsService.callSignal
}

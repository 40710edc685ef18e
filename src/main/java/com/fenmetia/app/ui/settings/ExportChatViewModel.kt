/*
 * Asks the server to export one conversation in a chosen format and publishes the outcome as a
 * nullable Result holding the text and its mime type. The conversation id comes from saved state.
 * A non-positive id fails at once; otherwise running brackets the request. reset sets result back
 * to null so the UI can drop a shown outcome.
 */
package com.fenmetia.app.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.api.ChatApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 导出聊天记录 ViewModel：请求后端导出单会话消息，
 * 仅返回文本内容与 mimeType（不落盘）。
 */
class ExportChatViewModel @Inject constructor(
    private val chatApi: ChatApi,
    savedState: SavedStateHandle,
) : ViewModel() {

    val conversationId: Int = savedState.get<Int>("conversationId") ?: 0

    /** 导出结果：成功携带 (文本内容, mimeType)；失败携带错误。null=尚未开始/需重置。 */
    private val _result = MutableStateFlow<Result<Pair<String, String>>?>(null)
    val result: StateFlow<Result<Pair<String, String>>?> = _result.asStateFlow()

    private val _running = MutableStateFlow(false)
    val running: StateFlow<Boolean> = _running.asStateFlow()

    fun export(format: String) {
        if (conversationId <= 0) {
            _result.value = Result.failure(IllegalStateException("invalid conversation"))
            return
        }
        viewModelScope.launch {
            _running.value = true
            runCatching {
                // JSONObject.quote escapes format into a JSON string literal, so quotes inside it
                // cannot break the body.
                val body = """{"json":{"conversationId":$conversationId,"format":${JSONObject.quote(format)}}}"""
                val data = chatApi.exportChat(body).result?.data?.json as Map<String, Any?>?
                val text = data?.get("data") as String? ?: ""
                val mime = data?.get("mimeType") as String? ?: "text/plain"
                // runCatching wraps this Result again. onSuccess stores the inner one, and a
                // thrown error, such as a failed cast, becomes a failure.
                Result.success(text to mime)
            }.onSuccess { _result.value = it }
                .onFailure { _result.value = Result.failure(it) }
            _running.value = false
        }
    }

    fun reset() { _result.value = null }
}

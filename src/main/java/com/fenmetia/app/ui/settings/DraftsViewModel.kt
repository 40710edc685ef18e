/*
 * Loads one page of server drafts into a read-only list state and toggles loading around the
 * request. Any failure or unexpected response shape yields an empty list instead of an error.
 */
package com.fenmetia.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.api.SettingsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 草稿箱 ViewModel：列出服务端草稿（只读列表）。
 *
 * 列表项为宽松 Map，取自响应 `result.data.json` 中的 `drafts` 字段。
 */
class DraftsViewModel @Inject constructor(
    private val api: SettingsApi,
) : ViewModel() {

    private val _items = MutableStateFlow<List<Map<String, Any?>>>(emptyList())
    val items: StateFlow<List<Map<String, Any?>>> = _items.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    init { load() }

    fun load() {
        viewModelScope.launch {
            _loading.value = true
            // 列表接口异常时静默降级为空列表，不向用户提示错误。
            _items.value = runCatching {
                // Only the first page of up to 50 drafts is requested. If json is not a map, or
                // its drafts entry is not a list, the chain falls through to an empty list.
                api.drafts("""{"json":{"page":1,"limit":50}}""").result?.data?.json
                    ?.let { it as? Map<String, Any?> }
                    ?.let { it["drafts"] as? List<Map<String, Any?>> }
                    ?: emptyList()
            }.getOrElse { emptyList() }
            _loading.value = false
        }
    }
}

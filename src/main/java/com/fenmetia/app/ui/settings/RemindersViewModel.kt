/*
 * Lists reminders by calling SettingsApi directly and lets each one be marked done. Every API call
 * is wrapped in runCatching, so a thrown error becomes a message in error or is dropped, and never
 * reaches the caller. Marking a reminder done does not edit the list locally; on success it
 * reloads the whole list from the server.
 */
package com.fenmetia.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.api.SettingsApi
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** 提醒列表 VM：每条提醒是服务端返回的字段 map。 */
@HiltViewModel
class RemindersViewModel @Inject constructor(
    private val api: SettingsApi
) : ViewModel() {

    private val _items = MutableStateFlow<List<Map<String, Any?>>>(emptyList())
    val items: StateFlow<List<Map<String, Any?>>> = _items

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    init { load() }

    fun load() {
        viewModelScope.launch {
            _loading.value = true
            // A missing result, data or json yields an empty list rather than a failure. A
            // successful load also clears any earlier error.
            runCatching { api.listReminders().result?.data?.json.orEmpty() }
                .onSuccess { _items.value = it; _error.value = null }
                .onFailure { _error.value = it.userMessage("加载提醒失败") }
            _loading.value = false
        }
    }

    /** 标记完成：取消这条提醒，成功后重新加载。 */
    fun markDone(id: Int) {
        viewModelScope.launch {
            // The id is sent wrapped as a one-entry map in TrpcInput. On failure neither items nor
            // error changes.
            runCatching { api.cancelReminder(TrpcInput(mapOf("id" to id))) }
                .onSuccess { load() }
        }
    }
}

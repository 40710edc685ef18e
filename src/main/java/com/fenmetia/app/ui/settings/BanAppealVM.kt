/*
 * Sends a ban appeal reason to the settings API and reports progress through one state flow. The
 * state moves from Idle to Submitting, then to Submitted or Error. Blank input is dropped without
 * touching state.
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 账号被封禁后提交申诉的 VM，只负责申诉提交。
 */
@HiltViewModel
class BanAppealVM @Inject constructor(
    private val api: SettingsApi,
) : ViewModel() {

    sealed class State {
        object Idle : State()
        object Submitting : State()
        object Submitted : State()
        /**
         * The message comes from userMessage, with the appeal-failure text passed in as the
         * default.
         */
        data class Error(val msg: String) : State()
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    fun submit(reason: String) {
        val trimmed = reason.trim()
        // Whitespace-only input such as "  " trims to empty and returns before any request, so the
        // state stays unchanged.
        if (trimmed.isEmpty()) return
        viewModelScope.launch {
            _state.value = State.Submitting
            // The trimmed text is sent under the "reason" key. Any thrown exception becomes an
            // Error state instead of propagating.
            runCatching { api.banAppeal(TrpcInput(mapOf("reason" to trimmed))) }
                .onSuccess { _state.value = State.Submitted }
                .onFailure { e -> _state.value = State.Error(e.userMessage("申诉提交失败")) }
        }
    }
}

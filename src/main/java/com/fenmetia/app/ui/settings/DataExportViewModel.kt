/*
 * Runs a one-shot personal data export through AuthRepository and publishes its progress as a
 * sealed State in a StateFlow. The state moves from Idle to Exporting, then to Done with the
 * resulting Uri or to Error with a message.
 */
package com.fenmetia.app.ui.settings

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.util.userMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** 导出个人数据。本 VM 只驱动 Idle→Exporting→Done/Error。 */
class DataExportViewModel @Inject constructor(
    private val authRepo: AuthRepository,
) : ViewModel() {

    sealed class State {
        object Idle : State()
        object Exporting : State()
        data class Done(val uri: Uri) : State()
        data class Error(val msg: String) : State()
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    fun export(context: Context) {
        // A call while an export is still running is ignored, so repeated taps do not start a
        // second export coroutine.
        if (_state.value is State.Exporting) return
        _state.value = State.Exporting
        viewModelScope.launch {
            authRepo.exportMyData(context).fold(
                onSuccess = { _state.value = State.Done(it) },
                onFailure = { _state.value = State.Error(it.userMessage("导出失败")) },
            )
        }
    }
}

/*
 * Deletes the account through AuthRepository after checking that the password is not blank, and
 * publishes progress and a message as a StateFlow. On success the state is replaced by a fresh
 * DeleteAccountState holding only the success text before onLoggedOut runs. On failure, submitting
 * is cleared and the userMessage text is shown.
 */
package com.fenmetia.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.util.userMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** 注销账号。注销成功后调用 onLoggedOut。 */
class DeleteAccountViewModel @Inject constructor(
    private val authRepo: AuthRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(DeleteAccountState())
    val state: StateFlow<DeleteAccountState> = _state.asStateFlow()

    /**
     * [password] 用户输入的当前密码。
     * [onLoggedOut] 注销成功后调用。
     */
    fun confirm(password: String, onLoggedOut: () -> Unit) {
        // A whitespace-only password such as "   " stops here without reaching the repository.
        if (password.isBlank()) {
            _state.value = _state.value.copy(message = "请输入当前密码以确认")
            return
        }
        _state.value = _state.value.copy(submitting = true, message = null)
        viewModelScope.launch {
            authRepo.deleteAccount(password)
                .onSuccess {
                    _state.value = DeleteAccountState(message = "账号已注销")
                    onLoggedOut()
                }
                .onFailure { _state.value = _state.value.copy(submitting = false, message = it.userMessage("注销失败，请检查密码")) }
        }
    }

    /**
     * Clears only the message and leaves submitting unchanged.
     */
    fun clearMessage() {
        _state.value = _state.value.copy(message = null)
    }
}

/*
 * Validates a password change locally, then sends it through AuthRepository and publishes progress
 * and a user message as a StateFlow. If submit finds a validation error, it only sets message and
 * never calls the repository. On success the state is replaced by a fresh ChangePasswordState
 * holding just the success text before onSuccess runs. On failure, submitting is reset and the
 * userMessage text is shown.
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

/** 修改密码。 */
class ChangePasswordViewModel @Inject constructor(
    private val authRepo: AuthRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(ChangePasswordState())
    val state: StateFlow<ChangePasswordState> = _state.asStateFlow()

    /** 提交。先在本地校验（当前密码非空、长度≥8、与旧密码不同、两次一致），再提交到后端。 */
    fun submit(currentPwd: String, newPwd: String, confirmPwd: String, onSuccess: () -> Unit) {
        // Checks run in a fixed order and only the first failure is reported, so a blank current
        // password wins over a too-short new one.
        val err = validate(currentPwd, newPwd, confirmPwd)
        if (err != null) {
            _state.value = _state.value.copy(message = err)
            return
        }
        _state.value = _state.value.copy(submitting = true, message = null)
        viewModelScope.launch {
            authRepo.changePassword(currentPwd, newPwd)
                .onSuccess {
                    _state.value = ChangePasswordState(message = "密码已修改")
                    onSuccess()
                }
                .onFailure {
                    _state.value = _state.value.copy(
                        submitting = false,
                        message = it.userMessage("修改失败，请检查当前密码"),
                    )
                }
        }
    }

    fun clearMessage() {
        _state.value = _state.value.copy(message = null)
    }

    /**
     * Returns null when every check passes; for example, a new password "abcdefg" fails on length
     * (7 < 8) before equality with the current one is compared.
     */
    private fun validate(current: String, newPwd: String, confirm: String): String? {
        if (current.isBlank()) return "请输入当前密码"
        if (newPwd.length < 8) return "新密码至少 8 位"
        if (newPwd == current) return "新密码不能与当前密码相同"
        if (newPwd != confirm) return "两次输入的新密码不一致"
        return null
    }
}

/*
 * Drives a two-step password reset. sendCode asks the repository for a code and moves to
 * ResetPassword. resetPassword then submits the code and the new password and moves to Done.
 * backToRequest returns to the first step. All progress and errors reach the UI through one
 * StateFlow, and each request clears the previous error when it starts.
 */
package com.fenmetia.app.ui.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.R
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    @ApplicationContext private val appContext: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(ForgotPasswordUiState())
    val uiState: StateFlow<ForgotPasswordUiState> = _uiState

    fun sendCode(identifier: String) {
        val id = identifier.trim()
        // A blank identifier returns silently: the state is unchanged and no error is shown.
        if (id.isEmpty()) return
        // Loading is published before the coroutine starts, so the UI reacts at once rather than
        // after the network call.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            // On success, the Result advances the step. On failure, the step stays where it is and
            // the error comes from userMessage, with the string resource as fallback.
            authRepo.requestPasswordReset(id).fold(
                onSuccess = {
                    _uiState.value = _uiState.value.copy(
                        step = ForgotPasswordStep.ResetPassword,
                        isLoading = false
                    )
                },
                onFailure = {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = userMessage(it, appContext.getString(R.string.err_send_code_failed))
                    )
                }
            )
        }
    }

    fun resetPassword(
        identifier: String,
        code: String,
        newPassword: String,
        confirmPassword: String
    ) {
        val id = identifier.trim()
        val cleanCode = code.trim()
        // The passwords are not trimmed, unlike the identifier and code. An empty new password
        // returns with no message.
        if (id.isEmpty() || cleanCode.isEmpty() || newPassword.isEmpty()) return
        // A mismatch is reported locally, without calling the repository or touching isLoading.
        if (newPassword != confirmPassword) {
            _uiState.value = _uiState.value.copy(
                error = appContext.getString(R.string.err_password_mismatch)
            )
            return
        }
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            authRepo.resetPassword(id, cleanCode, newPassword).fold(
                onSuccess = {
                    _uiState.value = _uiState.value.copy(
                        step = ForgotPasswordStep.Done,
                        isLoading = false
                    )
                },
                onFailure = {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = userMessage(it, appContext.getString(R.string.err_reset_password_failed))
                    )
                }
            )
        }
    }

    /**
     * isLoading is left as is. A request still running can still set step when it finishes.
     */
    fun backToRequest() {
        _uiState.value = _uiState.value.copy(
            step = ForgotPasswordStep.RequestCode,
            error = null
        )
    }
}

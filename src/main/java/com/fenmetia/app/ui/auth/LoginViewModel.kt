/*
 * Drives login, registration and SMS-code sending by calling AuthRepository inside viewModelScope
 * and publishing loading, error and info text through one LoginUiState flow. Each action first
 * clears stale messages. It then folds the repository Result: success turns loading off and runs
 * the caller's callback, and failure stores a localized message from userMessage with a fallback
 * string chosen per action. Navigation is left entirely to the callbacks passed in.
 */
package com.fenmetia.app.ui.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.BuildConfig
import com.fenmetia.app.R
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.data.repository.MfaRequiredException
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 登录 ViewModel
 *
 * 只负责委托给 Repository 并管理 UI 状态。
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    @ApplicationContext private val appContext: Context
) : ViewModel() {

    /**
     * Every update copies the current state, so any field not named in copy carries over, such as
     * infoMessage during login.
     */
    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState

    // ===== 登录 =====

    fun login(username: String, password: String, onSuccess: () -> Unit, onMfa: (String) -> Unit) {
        // Loading is set before launching so the UI can block input at once, and the old error is
        // cleared so it does not linger.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            authRepo.login(username, password).fold(
                onSuccess = {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    onSuccess()
                },
                onFailure = { e ->
                    if (e is MfaRequiredException) {
                        _uiState.value = _uiState.value.copy(isLoading = false)
                        onMfa(e.mfaToken)
                    } else {
                        _uiState.value = _uiState.value.copy(isLoading = false, error = e.userMessage(appContext.getString(R.string.err_login_failed)))
                    }
                }
            )
        }
    }

    // ===== 注册 =====

    fun register(
        username: String,
        password: String,
        nickname: String,
        email: String,
        inviteCode: String,
        phone: String,
        smsCode: String,
        onSuccess: () -> Unit
    ) {
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            // Blank optional fields are passed as null, so the repository receives absent values
            // rather than empty strings.
            authRepo.register(
                username, password,
                nickname.ifBlank { null },
                email.ifBlank { null },
                inviteCode.ifBlank { null },
                phone.ifBlank { null },
                smsCode.ifBlank { null }
            ).fold(
                onSuccess = {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    onSuccess()
                },
                onFailure = { e ->
                    _uiState.value = _uiState.value.copy(isLoading = false, error = e.userMessage(appContext.getString(R.string.err_register_failed)))
                }
            )
        }
    }

    /**
     * Unlike login and register, this does not touch isLoading. Only messages are cleared.
     */
    fun sendSmsCode(phone: String, onCountdownStart: () -> Unit, onMockCode: (String) -> Unit) {
        _uiState.value = _uiState.value.copy(error = null, infoMessage = null)
        viewModelScope.launch {
            authRepo.sendSmsCode(phone).fold(
                onSuccess = { mockCode ->
                    onCountdownStart()
                    if (!mockCode.isNullOrEmpty()) {
                        if (BuildConfig.DEBUG) {
                            // Debug 模式：模拟真实等待后自动填入验证码
                            viewModelScope.launch {
                                // The wait is drawn from 2000 to 10000 ms inclusive, for example
                                // 4500 ms before onMockCode runs. The inner launch is cancelled if
                                // the ViewModel is cleared first.
                                val waitMillis = (2000..10000).random()
                                delay(waitMillis.toLong())
                                onMockCode(mockCode)
                            }
                        } else {
                            // Release 模式：直接显示在 infoMessage 中
                            _uiState.value = _uiState.value.copy(
                                infoMessage = appContext.getString(R.string.mock_code_notice, mockCode)
                            )
                        }
                    }
                },
                onFailure = { e ->
                    _uiState.value = _uiState.value.copy(error = e.userMessage(appContext.getString(R.string.err_sms_send_failed)))
                }
            )
        }
    }

    // ===== 自动登录 =====

    fun checkAutoLogin(onLoggedIn: () -> Unit) {
        // Checked synchronously without changing state, and nothing happens when the user is not
        // logged in.
        if (authRepo.isLoggedIn()) {
            onLoggedIn()
        }
    }

    /** 清除错误信息 */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null, infoMessage = null)
    }
}

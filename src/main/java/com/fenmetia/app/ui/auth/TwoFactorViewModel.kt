/*
 * Checks a TOTP code during a multi-factor login and exposes its loading, error and restart flags
 * as StateFlows. verify passes mfaToken and code to AuthRepository.loginWithTotp. On success it
 * resets the failure counter and runs the caller's callback. On failure it shows a message, counts
 * the attempt and may set shouldRestart.
 */
package com.fenmetia.app.ui.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.R
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * 2FA 二步验证
 */
@HiltViewModel
class TwoFactorViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    @ApplicationContext private val appContext: Context
) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /** TOTP 错满 5 次或被限流（429）时，需退回登录页重新输密码 */
    private val _shouldRestart = MutableStateFlow(false)
    val shouldRestart: StateFlow<Boolean> = _shouldRestart

    /**
     * Counts failures since the last success, is reset only on success, and lasts as long as this
     * ViewModel.
     */
    private var failedAttempts = 0

    fun verify(mfaToken: String, code: String, onSuccess: () -> Unit) {
        _isLoading.value = true
        _error.value = null
        // Reset on each attempt so that a collector sees a new change to true when the limit is
        // hit again.
        _shouldRestart.value = false
        viewModelScope.launch {
            authRepo.loginWithTotp(mfaToken, code)
                .onSuccess {
                    _isLoading.value = false
                    failedAttempts = 0
                    onSuccess()
                }
                .onFailure { e ->
                    _isLoading.value = false
                    _error.value = userMessage(e, appContext.getString(R.string.err_verify_failed))
                    failedAttempts++
                    // 被限流（429）或本地已失败 5 次 → 要求重新登录
                    val http = e as? HttpException
                    // A 429 response triggers a restart at once; otherwise the fifth failure in a
                    // row (the counter going from 4 to 5) does, and every later failure keeps it
                    // set.
                    if (http?.code() == 429 || failedAttempts >= 5) {
                        _shouldRestart.value = true
                    }
                }
        }
    }
}

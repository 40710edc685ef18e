/*
 * Backs the two-factor settings screen, exposing read-only StateFlows for enablement, a pending
 * setup secret, backup codes, a busy flag and an error message. Status loads on construction.
 * Setup fetches a secret into setup; a successful verify clears it, marks 2FA enabled and fetches
 * backup codes. Disable clears the codes, and failures write a fallback message into error.
 */
package com.fenmetia.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.api.AuthApi
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.util.userMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TwoFactorManagementVM @Inject constructor(
    private val repo: AuthRepository,
    private val authApi: com.fenmetia.app.data.api.AuthApi,
) : ViewModel() {

    /**
     * Null until the status load succeeds, and it stays null if that load throws.
     */
    private val _enabled = MutableStateFlow<Boolean?>(null)
    val enabled: StateFlow<Boolean?> = _enabled.asStateFlow()

    private val _setup = MutableStateFlow<SetupState?>(null)
    val setup: StateFlow<SetupState?> = _setup.asStateFlow()

    private val _backupCodes = MutableStateFlow<List<String>>(emptyList())
    val backupCodes: StateFlow<List<String>> = _backupCodes.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    data class SetupState(val secret: String, val issuer: String, val accountName: String) {
        val otpAuthUrl: String get() = "otpauth://totp/$issuer:$accountName?secret=$secret&issuer=$issuer&algorithm=SHA1&digits=6&period=30"
    }

    fun reportError(msg: String?) { _error.value = msg }

    init {
        loadStatus()
    }

    fun loadStatus() { viewModelScope.launch {
        try {
            val rsp = authApi.mfaStatus().result
            // A missing or non-Boolean "enabled" entry counts as disabled.
            val map = rsp?.data?.json as Map<*, *>?
            _enabled.value = (map?.get("enabled") as? Boolean) ?: false
        } catch (e: Throwable) {
            _error.value = e.userMessage("获取 2FA 状态失败")
        }
    } }

    fun startSetup() { viewModelScope.launch {
        _busy.value = true
        try {
            // A failed Result becomes an exception so the catch reports it; missing keys fall back
            // to empty strings or the default issuer.
            val data = repo.mfaSetup().getOrNull() ?: throw IllegalStateException("生成密钥失败")
            _setup.value = SetupState(
                secret = data["secret"] ?: "",
                issuer = data["issuer"] ?: "NamuChat",
                accountName = data["accountName"] ?: "",
            )
        } catch (e: Throwable) {
            _error.value = e.userMessage("开启 2FA 失败")
        } finally {
            _busy.value = false
        }
    } }

    fun verifyAndEnable(code: String) { viewModelScope.launch {
        _busy.value = true
        repo.mfaVerify(code).onSuccess {
            _setup.value = null
            _enabled.value = true
            // Runs in its own coroutine, so busy is cleared before the codes arrive.
            loadBackupCodes()
        }.onFailure { _error.value = it.userMessage("验证码错误或已过期") }
        _busy.value = false
    } }

    fun loadBackupCodes() { viewModelScope.launch {
        try {
            // Failures are swallowed and leave the previous list in place.
            val rsp = authApi.mfaBackupCodes().result
            @Suppress("UNCHECKED_CAST")
            val list = rsp?.data?.json as List<String>?
            _backupCodes.value = list ?: emptyList()
        } catch (_: Throwable) { /* ignore */ }
    } }

    fun disable(code: String) { viewModelScope.launch {
        _busy.value = true
        repo.mfaDisable(code).onSuccess {
            _enabled.value = false
            // Drops the old codes so they are no longer shown once 2FA is off.
            _backupCodes.value = emptyList()
        }.onFailure { _error.value = it.userMessage("关闭 2FA 失败") }
        _busy.value = false
    } }

    /**
     * Discards only local state and makes no server call.
     */
    fun cancelSetup() { _setup.value = null }
}

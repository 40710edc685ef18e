/*
 * Drives the registration screen through one RegisterUiState held in a StateFlow that the UI
 * observes. register sends the form to AuthRepository, while oneTapRegister first gets a token
 * from AliyunNumberAuthHelper and then hands it to register with the phone and SMS code set to
 * null. sendSmsCode checks the phone number, asks the repository to send a code and runs a
 * 60-second countdown in the state. When the repository returns a code, sendSmsCode places it in
 * autoFillSmsCode after a delay, and clearAutoFillSmsCode removes it again.
 */
package com.fenmetia.app.ui.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.service.AliyunNumberAuthHelper
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val repo: AuthRepository,
    @ApplicationContext private val appContext: Context
) : ViewModel() {

    private val _state = MutableStateFlow(RegisterUiState())
    val state: StateFlow<RegisterUiState> = _state

    fun register(
        username: String, password: String, nickname: String?, email: String?,
        inviteCode: String?, phone: String?, smsCode: String?,
        aliyunNumberAuthToken: String? = null
    ) {
        viewModelScope.launch {
            // Clears any earlier error before the request, so an old message does not stay on
            // screen beside the loading state.
            _state.value = _state.value.copy(isLoading = true, error = null)
            repo.register(username, password, nickname, email, inviteCode, phone, smsCode, aliyunNumberAuthToken)
                .onSuccess {
                    // Replaces the whole state, so any countdown value, autoFillSmsCode or error is
                    // dropped on success.
                    _state.value = RegisterUiState(isLoading = false, success = true)
                }
                .onFailure {
                    // Uses copy so the rest of the state, such as a running countdown, is kept,
                    // and shows the userMessage text with a fixed fallback.
                    _state.value = _state.value.copy(isLoading = false, error = userMessage(it, "注册失败"))
                }
        }
    }

    /** 一键登录：调 SDK 取 token → 直接做注册。失败/SDK 不可用时给出指引，用户可改短信验证 */
    fun oneTapRegister(
        username: String, password: String, nickname: String?, email: String?, inviteCode: String?
    ) {
        // This check runs before anything is launched, so an unavailable SDK only sets an error
        // and leaves isLoading unchanged.
        if (!AliyunNumberAuthHelper.isAvailable()) {
            _state.value = _state.value.copy(error = "一键登录暂不可用，请改用短信验证码")
            return
        }
        viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true, error = null)
            try {
                val token = AliyunNumberAuthHelper(appContext).requestToken(5000)
                // register starts its own coroutine and sets isLoading again, so the loading flag
                // stays on through the handoff, and any failure from it is reported by register,
                // not by this catch.
                register(username, password, nickname, email, inviteCode, null, null, token)
            } catch (e: Throwable) {
                // Uses a fixed hint when the exception has no message.
                _state.value = _state.value.copy(
                    isLoading = false, error = e.message ?: "一键登录失败，请改用短信验证码"
                )
            }
        }
    }

    fun sendSmsCode(phone: String) {
        val trimmedPhone = phone.trim() // 去除可能的前后空格
        // 手机号：1 开头，第二位 3-9，共 11 位
        if (!trimmedPhone.matches(Regex("^1[3-9]\\d{9}$"))) {
            _state.value = _state.value.copy(error = "请输入正确的手机号")
            return
        }
        // Ignores further calls while a send is in progress or the countdown is above zero, so
        // only one request and one countdown run at a time.
        if (_state.value.smsCountdown > 0 || _state.value.sendingSms) return
        viewModelScope.launch {
            // 每次重新发送时清空上一次的验证码缓存
            _state.value = _state.value.copy(error = null, sendingSms = true, autoFillSmsCode = null)

            repo.sendSmsCode(trimmedPhone)
                .onFailure { err ->
                    _state.value = _state.value.copy(error = userMessage(err, "短信发送失败"), sendingSms = false)
                    return@launch
                }
                .onSuccess { mockCode -> // 发送成功时返回的验证码，可能为空
                    _state.value = _state.value.copy(smsCountdown = 60, sendingSms = false)

                    // 存起来供 UI 层读取填充
                    if (!mockCode.isNullOrEmpty()) {
                        viewModelScope.launch {
                            // Waits a random whole number of milliseconds between 2000 and 10000
                            // inclusive, separately from the countdown loop below.
                            delay((2000..10000).random().toLong()) // 模拟延迟
                            _state.value = _state.value.copy(autoFillSmsCode = mockCode)
                        }
                    }

                    // 启动倒计时
                    var c = 60
                    // Steps smsCountdown from 59 down to 0, one step per second, and reaching 0
                    // lets the guard above accept the next send.
                    while (c > 0) {
                        delay(1000)
                        c--
                        _state.value = _state.value.copy(smsCountdown = c)
                    }
                }
        }
    }

    fun clearAutoFillSmsCode() {
        // 一旦 UI 把验证码填进输入框了，就把 mockCode 清空，防止下次重组时又被覆盖
        _state.value = _state.value.copy(autoFillSmsCode = null)
    }
}

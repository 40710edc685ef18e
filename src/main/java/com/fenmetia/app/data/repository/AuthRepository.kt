package com.fenmetia.app.data.repository

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.fenmetia.app.data.api.AuthApi
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.data.model.AuthResponse
import com.fenmetia.app.data.model.ForgotPasswordRequest
import com.fenmetia.app.data.model.ForgotPasswordResponse
import com.fenmetia.app.data.model.LoginRequest
import com.fenmetia.app.data.model.LoginTotpRequest
import com.fenmetia.app.data.model.RegisterRequest
import com.fenmetia.app.data.model.ResetPasswordRequest
import com.fenmetia.app.data.model.SendSmsCodeRequest
import com.fenmetia.app.data.model.User
import com.fenmetia.app.service.WebSocketService
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The password was right, and the account wants its second factor: log in with [mfaToken]. */
class MfaRequiredException(val mfaToken: String) : Exception("需要两步验证")

/**
 * The session: logging in, out and the account's own settings. A successful login stores the
 * tokens and the user and connects the live-event WebSocket.
 */
@Singleton
class AuthRepository @Inject constructor(
    private val authApi: AuthApi,
    private val prefs: PreferencesManager,
    private val wsService: WebSocketService
) {

    suspend fun login(username: String, password: String): Result<User> = runCatching {
        val res = authApi.login(LoginRequest(username, password, prefs.deviceId(), Build.MODEL))
        if (res.requireTotp) throw MfaRequiredException(res.mfaToken ?: throw Exception(res.error ?: "登录失败"))
        startSession(res)
    }

    /** A failure keeps the HttpException, so a 429 can be told apart. */
    suspend fun loginWithTotp(mfaToken: String, code: String): Result<User> = runCatching {
        startSession(authApi.loginTotp(LoginTotpRequest(mfaToken, code)))
    }

    suspend fun register(
        username: String,
        password: String,
        nickname: String?,
        email: String?,
        inviteCode: String?,
        phone: String?,
        smsCode: String?,
        aliyunNumberAuthToken: String? = null
    ): Result<User> = runCatching {
        startSession(
            authApi.register(
                RegisterRequest(
                    username, password, nickname, email, inviteCode, phone, smsCode,
                    aliyunNumberAuthToken, prefs.deviceId(), Build.MODEL
                )
            )
        )
    }

    /** The value is the code itself when the server runs without an SMS gateway (mock mode). */
    suspend fun sendSmsCode(phone: String): Result<String?> = runCatching {
        val res = authApi.sendSmsCode(SendSmsCodeRequest(phone))
        if (!res.success) throw Exception(res.error ?: "验证码发送失败")
        res.mockCode
    }

    /** [identifier] is a username or, when it holds '@', an e-mail address. */
    suspend fun requestPasswordReset(identifier: String): Result<Unit> = runCatching {
        val (username, email) = splitIdentifier(identifier)
        checkSuccess(authApi.forgotPassword(ForgotPasswordRequest(username, email)))
    }

    suspend fun resetPassword(identifier: String, code: String, newPassword: String): Result<Unit> = runCatching {
        val (username, email) = splitIdentifier(identifier)
        checkSuccess(authApi.resetPassword(ResetPasswordRequest(username, email, code, newPassword)))
    }

    /** True when a session is stored; the live-event socket is then (re)connected for it. */
    fun isLoggedIn(): Boolean {
        if (prefs.getTokenSync() == null) return false
        val user = prefs.getCachedUser() ?: return false
        if (!wsService.isConnected.value) wsService.connect(user.id)
        return true
    }

    fun getCachedUser(): User? = prefs.getCachedUser()

    fun saveCachedUser(user: User) = prefs.saveUser(user)

    suspend fun fetchCurrentUser(): Result<User> = runCatching {
        val user = authApi.me().result?.data?.json ?: throw Exception("获取用户信息失败")
        prefs.saveUser(user)
        user
    }

    /** Ends the session on the server, then on the device, even when the server can't be reached. */
    suspend fun logout() {
        runCatching { authApi.logout() }
        endSession()
    }

    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit> = runCatching {
        authApi.changePassword(TrpcInput(mapOf("currentPassword" to currentPassword, "newPassword" to newPassword)))
        Unit
    }

    /** Saves the exported data under cacheDir/exports and returns a content Uri to share it. */
    suspend fun exportMyData(context: Context): Result<Uri> = runCatching {
        val body = authApi.exportMyData(TrpcInput(null))
        withContext(Dispatchers.IO) {
            val dir = File(context.cacheDir, "exports").apply { mkdirs() }
            val file = File(dir, "my_data_${System.currentTimeMillis()}.json")
            body.use { b -> file.outputStream().use { b.byteStream().copyTo(it) } }
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        }
    }

    /** Deletes the account on the server; the session ends with it. */
    suspend fun deleteAccount(password: String): Result<Unit> = runCatching {
        authApi.deleteAccount(TrpcInput(mapOf("password" to password)))
        endSession()
    }

    fun currentDeviceId(): String? = prefs.deviceId()

    suspend fun listDevices(): Result<List<Map<String, Any?>>> = runCatching {
        @Suppress("UNCHECKED_CAST")
        (authApi.listDevices()["devices"] as? List<Map<String, Any?>>).orEmpty()
    }

    suspend fun logoutDevice(deviceId: String): Result<Map<String, Any?>> = runCatching {
        authApi.logoutDevice(mapOf("deviceId" to deviceId))
    }

    suspend fun logoutAllOtherDevices(): Result<Map<String, Any?>> = runCatching {
        authApi.logoutAllOtherDevices(mapOf("currentDeviceId" to prefs.deviceId()))
    }

    /** secret, issuer and accountName of a new TOTP secret, not yet turned on. */
    suspend fun mfaSetup(): Result<Map<String, String>> = runCatching {
        authApi.mfaSetup(TrpcInput(null)).result?.data?.json ?: throw Exception("生成密钥失败")
    }

    suspend fun mfaVerify(code: String): Result<Unit> = runCatching {
        authApi.mfaVerify(TrpcInput(mapOf("code" to code)))
        Unit
    }

    suspend fun mfaDisable(code: String): Result<Unit> = runCatching {
        authApi.mfaDisable(TrpcInput(mapOf("code" to code)))
        Unit
    }

    private fun startSession(res: AuthResponse): User {
        res.error?.let { throw Exception(it) }
        val token = res.appSessionId ?: throw Exception("登录失败")
        val user = res.user ?: throw Exception("登录失败")
        prefs.saveToken(token)
        res.refreshToken?.let { prefs.saveRefreshToken(it) }
        prefs.saveUser(user)
        wsService.connect(user.id)
        return user
    }

    private fun endSession() {
        wsService.disconnect()
        prefs.clearAuth()
    }

    private fun splitIdentifier(identifier: String): Pair<String, String> {
        val id = identifier.trim()
        return if ('@' in id) "" to id else id to ""
    }

    private fun checkSuccess(res: ForgotPasswordResponse) {
        if (!res.success) throw Exception(res.error ?: res.message ?: "操作失败")
    }
}

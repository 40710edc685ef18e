/*
 * Declares the Retrofit contract for sign-in, session and account calls in two styles. Plain REST
 * endpoints under api/auth return their own DTOs or loose maps, while tRPC procedures under
 * api/trpc send their input wrapped in TrpcInput and return results wrapped in TrpcResponse. Every
 * method is a suspend function, so the request runs when the coroutine calls it, and a
 * body-returning method throws HttpException on a non-2xx status instead of returning a value.
 * Paths have no leading slash, so they resolve under the base URL's own path, which must end in a
 * slash. The interface holds no state of its own.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.AliyunNumberVerifyRequest
import com.fenmetia.app.data.model.AliyunNumberVerifyResponse
import com.fenmetia.app.data.model.AuthResponse
import com.fenmetia.app.data.model.ForgotPasswordRequest
import com.fenmetia.app.data.model.ForgotPasswordResponse
import com.fenmetia.app.data.model.LoginRequest
import com.fenmetia.app.data.model.LoginSession
import com.fenmetia.app.data.model.LoginTotpRequest
import com.fenmetia.app.data.model.RefreshTokenRequest
import com.fenmetia.app.data.model.RefreshTokenResponse
import com.fenmetia.app.data.model.RegisterRequest
import com.fenmetia.app.data.model.ResetPasswordRequest
import com.fenmetia.app.data.model.SendSmsCodeRequest
import com.fenmetia.app.data.model.SendSmsCodeResponse
import com.fenmetia.app.data.model.User
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * For QR login, the token that qrGenerate hands back is the value qrStatus puts into its path, and
 * Retrofit URL-encodes that path segment by default. Two device-session groups exist side by side:
 * the REST devices endpoints take String-valued maps, while user.listSessions and
 * user.revokeSession go through tRPC. Map-typed bodies are sent with whatever keys the caller puts
 * in them, so a wrong key name still compiles and is caught only by the server.
 */
interface AuthApi {
    // POST /api/auth/login
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): AuthResponse

    // POST /api/auth/login/totp — 2FA 二次验证
    @POST("api/auth/login/totp")
    suspend fun loginTotp(@Body request: LoginTotpRequest): AuthResponse

    // GET /api/auth/qr/status/{token} — 轮询扫码状态
    @GET("api/auth/qr/status/{token}")
    suspend fun qrStatus(@Path("token") token: String): Map<String, Any?>

    // POST /api/auth/qr/generate — 生成扫码登录二维码 token
    @POST("api/auth/qr/generate")
    suspend fun qrGenerate(): Map<String, String>

    // POST /api/auth/qr/confirm — 确认扫码
    @POST("api/auth/qr/confirm")
    suspend fun qrConfirm(@Body request: Map<String, String>): AuthResponse

    // POST /api/auth/social-login
    @POST("api/auth/social-login")
    suspend fun socialLogin(@Body request: Map<String, String>): AuthResponse

    // POST /api/auth/aliyun-number-verify
    @POST("api/auth/aliyun-number-verify")
    suspend fun aliyunNumberVerify(@Body request: AliyunNumberVerifyRequest): AliyunNumberVerifyResponse

    // POST /api/auth/send-sms-code
    @POST("api/auth/send-sms-code")
    suspend fun sendSmsCode(@Body request: SendSmsCodeRequest): SendSmsCodeResponse

    // POST /api/auth/forgot-password
    @POST("api/auth/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): ForgotPasswordResponse

    // POST /api/auth/reset-password
    @POST("api/auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): ForgotPasswordResponse

    // POST /api/auth/refresh
    @POST("api/auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): RefreshTokenResponse

    // POST /api/auth/logout
    @POST("api/auth/logout")
    suspend fun logout()

    // POST /api/auth/register
    @POST("api/auth/register")
    suspend fun register(@Body request: RegisterRequest): AuthResponse

    // POST /api/auth/devices/logout — single-device revoke.
    @POST("api/auth/devices/logout")
    suspend fun logoutDevice(@Body request: Map<String, String>): Map<String, Any?>

    // POST /api/auth/devices/logout-all — end all OTHER sessions.
    @POST("api/auth/devices/logout-all")
    suspend fun logoutAllOtherDevices(@Body request: Map<String, String>): Map<String, Any?>

    // GET /api/auth/devices — active device sessions list.
    @GET("api/auth/devices")
    suspend fun listDevices(): Map<String, Any?>

    // tRPC auth.me
    @GET("api/trpc/auth.me")
    suspend fun me(): TrpcResponse<User>

    // tRPC user.updateProfile
    @POST("api/trpc/user.updateProfile")
    suspend fun updateProfile(@Body request: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    // tRPC user.updateAvatar
    @POST("api/trpc/user.updateAvatar")
    suspend fun updateAvatar(@Body request: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    // tRPC user.updateOnlineStatus
    @POST("api/trpc/user.updateOnlineStatus")
    suspend fun updateOnlineStatus(@Body request: TrpcInput<Map<String, Boolean>>): TrpcResponse<EmptyResult>

    // tRPC user.changePassword
    @POST("api/trpc/user.changePassword")
    suspend fun changePassword(@Body request: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    // tRPC user.exportMyData — streamed response body
    @Streaming
    @POST("api/trpc/user.exportMyData")
    suspend fun exportMyData(@Body request: TrpcInput<EmptyResult?>): ResponseBody

    // tRPC user.deleteAccount
    @POST("api/trpc/user.deleteAccount")
    suspend fun deleteAccount(@Body request: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    // MFA (TOTP).
    @GET("api/trpc/twoFactor.getStatus")
    suspend fun mfaStatus(): TrpcResponse<Map<String, Any?>>

    /**
     * The input type is nullable, so the TrpcInput wrapper can be built without a payload. The
     * generated secret comes back as a String-to-String map that the caller reads by key.
     */
    @POST("api/trpc/twoFactor.generateSecret")
    suspend fun mfaSetup(@Body request: TrpcInput<EmptyResult?>): TrpcResponse<Map<String, String>>

    /**
     * The response type carries no flag, so the outcome of the call is either its success or a
     * thrown error.
     */
    @POST("api/trpc/twoFactor.verify")
    suspend fun mfaVerify(@Body request: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    /**
     * Uses the same body shape as mfaVerify, and the String map is sent unchanged, so the server
     * decides which keys it requires.
     */
    @POST("api/trpc/twoFactor.disable")
    suspend fun mfaDisable(@Body request: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    /**
     * Sends a GET with no input query and returns the codes as a plain list of Strings.
     */
    @GET("api/trpc/twoFactor.getBackupCodes")
    suspend fun mfaBackupCodes(): TrpcResponse<List<String>>

    // Active login sessions.
    @GET("api/trpc/user.listSessions")
    suspend fun listSessions(): TrpcResponse<List<LoginSession>>

    /**
     * Takes an Int-valued map, unlike the String-valued map of the REST logoutDevice, so the two
     * revoke paths cannot share one id argument without conversion.
     */
    @POST("api/trpc/user.revokeSession")
    suspend fun revokeSession(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>
}

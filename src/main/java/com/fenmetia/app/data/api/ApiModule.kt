/*
 * Builds the app's singleton network stack for Hilt: one OkHttpClient, one Retrofit on
 * Constants.BASE_URL with Gson, and one proxy per API interface, all sharing that client. A
 * request passes the auth interceptor first, which adds the Bearer token and Accept-Language, then
 * the error-message interceptor, then logging. On a 401 for a request that carried a token, the
 * auth interceptor refreshes the session under refreshLock, saves the new tokens through
 * PreferencesManager and retries once; otherwise it calls clearAuth and returns a locally built
 * 401. The token stored in prefs is the state that concurrent requests share.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.BuildConfig
import com.fenmetia.app.IMChatApplication
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.ui.settings.LanguagePreference
import com.fenmetia.app.util.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    // 401 自动续期（refresh token 静默换新 session）：
    // - 401 时先尝试用 refreshToken 换新 session
    // - 换到则重试原始请求
    // - 换不到（无 refreshToken / 响应非 2xx / 响应中无新 session）才清除登录态
    // - synchronized refreshLock 防多个并发 401 同时触发多次 refresh
    // - 重试只做一次，重试结果直接返回，不再递归触发 refresh
    private val refreshLock = Any()

    // 构造本地 401 响应，供 refresh 失败时返回
    private fun authExpiredResponse(chain: Interceptor.Chain): Response {
        // Nothing is sent to the server here; because the auth interceptor is outermost, this
        // response skips serverErrorInterceptor and reaches the caller with the message
        // Unauthorized and a JSON body whose error is auth_expired.
        return Response.Builder()
            .request(chain.request())
            .protocol(okhttp3.Protocol.HTTP_1_1)
            .code(401)
            .message("Unauthorized")
            .body("{\"error\":\"auth_expired\"}".toResponseBody("application/json".toMediaType()))
            .build()
    }

    // 决定本次请求要发给服务端的 Accept-Language 标签：
    // 当前选中语言 -> 系统语言 -> zh-CN。
    private fun acceptLanguageTag(): String {
        // If reading the stored choice throws, the empty default hands over to the system locale.
        val pref = runCatching {
            LanguagePreference.current(IMChatApplication.getInstance())
        }.getOrDefault("")
        if (pref.isNotBlank()) return pref
        val sys = runCatching { java.util.Locale.getDefault().toLanguageTag() }.getOrDefault("")
        // zh-CN is used only when the system tag is blank or reading it throws.
        return sys.ifBlank { "zh-CN" }
    }

    /**
     * Provided as a bare Interceptor, so this is the instance Hilt injects into
     * provideOkHttpClient; another unqualified Interceptor provider in this component would be a
     * duplicate binding.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(prefs: PreferencesManager): Interceptor {
        return Interceptor { chain ->
            val token = prefs.getTokenSync()
            // addHeader appends, so an existing Content-Type is kept beside this one, while
            // header() replaces any Accept-Language already set.
            val requestWithToken = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                // 带上当前应用语言，供服务端返回本地化数据
                .header("Accept-Language", acceptLanguageTag())
                .apply {
                    // 有 token 就带；没 token 时不带 Authorization header
                    if (token != null) {
                        addHeader("Authorization", "Bearer $token")
                    }
                }
                .build()
            val response = chain.proceed(requestWithToken)

            // 401 时尝试 refresh 换新 session，换不到才清除登录态
            if (response.code == 401 && token != null) {
                // The failed response is discarded, so it is closed before the chain is used again
                // for the refresh and retry calls.
                response.close()

                // 1) 并发锁：同一时刻只允许一个线程做 refresh，其余等待并复用结果
                val newToken = synchronized(refreshLock) {
                    // 双重检查：锁内再读一次 token，可能上一个线程已刷好
                    val currentToken = prefs.getTokenSync()
                    // Example: requests A and B both sent token T and got 401; A refreshes to T2
                    // and saves it, then B enters the lock, reads T2 != T and retries with T2
                    // without a second refresh. A null current token goes down the refresh path.
                    if (currentToken != null && currentToken != token) {
                        // 已被别的请求刷好，直接用新 token 做本次重试
                        currentToken
                    } else {
                        val refreshToken = prefs.getRefreshTokenSync()
                        // No refresh token makes the block yield null, which leads to clearAuth
                        // below.
                        if (refreshToken == null) {
                            null
                        } else {
                            // 2) 同步 refresh：调 /api/auth/refresh
                            val refreshBody = org.json.JSONObject().apply {
                                put("refreshToken", refreshToken)
                            }.toString()
                            // Built from the original request, so its headers carry over while the
                            // URL and method are replaced by the refresh endpoint and a JSON POST.
                            val refreshRequest = chain.request().newBuilder()
                                .url(Constants.BASE_URL + "api/auth/refresh")
                                .post(refreshBody.toRequestBody("application/json".toMediaType()))
                                .build()
                            // 通过 chain.proceed 发出，交给后续拦截器处理；手动解析响应体。
                            var issued: String? = null
                            var issuedRefresh: String? = null
                            // An I/O failure is rethrown, so the login state is kept; any other
                            // exception leaves issued null, so the login state is cleared below.
                            runCatching {
                                // proceed hands the call only to the interceptors after this one,
                                // so a 401 from the refresh endpoint cannot re-enter this refresh
                                // logic.
                                chain.proceed(refreshRequest).use { rr ->
                                    if (rr.isSuccessful) {
                                        val raw = rr.body?.string()
                                        // A missing, blank or non-JSON body leaves json null, so
                                        // no session is issued and auth gets cleared.
                                        val json = runCatching { org.json.JSONObject(raw ?: "") }.getOrNull()
                                        // 响应体形如 {app_session_id, refresh_token}，空值视为未下发
                                        issued = json?.optString("app_session_id")?.takeIf { it.isNotEmpty() }
                                        issuedRefresh = json?.optString("refresh_token")?.takeIf { it.isNotEmpty() }
                                    }
                                }
                            }.onFailure { if (it is java.io.IOException) throw it }
                            // also returns issued, making it the block's result; the refresh token
                            // is replaced only if the server sent one, otherwise the old one stays
                            // stored.
                            issued?.also { tk ->
                                prefs.saveTokenSync(tk)
                                issuedRefresh?.also { prefs.saveRefreshTokenSync(it) }
                            }
                        }
                    }
                }

                // 3) 拿到新 token → 重试原请求一次，结果直接返回
                if (newToken != null) {
                    // removeHeader before addHeader leaves exactly one Authorization header,
                    // carrying the new token.
                    val retry = chain.request().newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer $newToken")
                        .build()
                    // Returned as is even if it is another 401, so one request triggers at most
                    // one refresh.
                    return@Interceptor chain.proceed(retry)
                }

                // 4) refresh 也失败 → 清除登录态并返回 401
                prefs.clearAuth()
                return@Interceptor authExpiredResponse(chain)
            }
            response
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(authInterceptor: Interceptor): OkHttpClient {
        // Debug builds log only request and response lines at BASIC; release builds log nothing.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // 发布版不打印请求/响应日志（防止令牌泄露），仅 debug 构建开启
            level = if (BuildConfig.DEBUG) {
                HttpLoggingInterceptor.Level.BASIC
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
            // 防御纵深：日志级别为 NONE 时不会输出任何内容，此处仍对
            // 认证相关的 header 进行脱敏，无论 BuildConfig 如何配置此拦截器
            // 均不输出敏感信息。
            redactHeader("Authorization")
            redactHeader("Cookie")
            redactHeader("Set-Cookie")
        }

        // Application interceptors run in this order on the way out and in reverse on the way
        // back: logging sees the raw server response, the error interceptor rewrites its message,
        // and the auth interceptor still sees the unchanged status code.
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            // 把 4xx/5xx 响应的状态消息替换为服务端错误体中的可读消息；
            // 解析不到则保持原样。
            .addInterceptor(serverErrorInterceptor())
            .addInterceptor(loggingInterceptor)
            // 超时统一为 30s；pingInterval 用于探测长连接死链
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .pingInterval(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Example: a 404 whose body has error set to the string Not found leaves as a 404 with message
     * Not found; the status code is never changed and the body stays readable for Retrofit.
     */
    private fun serverErrorInterceptor(): Interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // 仅处理 4xx/5xx：将服务端 JSON 错误消息注入 HTTP 状态消息。
        // 用 peek 读取响应体，不消耗原始 body；服务端未携带错误 JSON 时保留原始状态消息不变。
        if (response.code !in 400..599) return@Interceptor response
        val body = response.body ?: return@Interceptor response
        // peek buffers the whole body without consuming it; a read failure yields an empty string,
        // which parses to null.
        val raw = runCatching { body.source().peek().readUtf8() }.getOrDefault("")
        val errMsg = parseServerErrorMessage(raw) ?: return@Interceptor response
        response.newBuilder()
            .message(errMsg)
            .build()
    }

    // 从服务端错误响应体中提取人类可读的错误消息。
    // 兼容以下格式：
    //   1. 数组：                               [{"error":{"json":{"message":"消息"}}}]
    //   2. 对象，error 为字符串：               {"error":"消息"}
    //   3. 对象，error.json.message：           {"error":{"json":{"message":"消息"}}}
    //   4. 对象，error.message：                {"error":{"message":"消息"}}
    //   5. 裸对象：                              {"message":"消息"}
    // 提取失败时返回 null（例如服务端返回 HTML 错误页）。
    private fun parseServerErrorMessage(body: String): String? = try {
        // Trimming lets the first character pick the format; anything not starting with [ or {
        // gives null, and malformed JSON throws into the catch below, which also gives null.
        val trimmed = body.trim()
        when {
            trimmed.startsWith("[") -> {
                val arr = org.json.JSONArray(trimmed)
                // Only the first array element is examined, and only its error.json.message.
                val first = arr.optJSONObject(0) ?: return null
                val errObj = first.optJSONObject("error") ?: return null
                errObj.optJSONObject("json")?.optString("message")?.takeIf { it.isNotBlank() }
            }
            trimmed.startsWith("{") -> {
                val obj = org.json.JSONObject(trimmed)
                // opt returns null for an absent error key, which falls to the else branch and
                // uses the top-level message; an error object with no usable message gives null
                // without that fallback.
                when (val errVal = obj.opt("error")) {
                    is String -> errVal.takeIf { it.isNotBlank() }
                    is org.json.JSONObject -> {
                        // 优先 errObj.json.message，再回退 errObj.message。
                        errVal.optJSONObject("json")
                            ?.optString("message")
                            ?.takeIf { it.isNotBlank() }
                            ?: errVal.optString("message").takeIf { it.isNotBlank() }
                    }
                    else -> obj.optString("message").takeIf { it.isNotBlank() }
                }
            }
            else -> null
        }
    } catch (e: Throwable) { null }

    /**
     * Retrofit requires BASE_URL to end with a slash; relative paths in the API interfaces, such
     * as api/trpc/stats.overview, resolve against it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(Constants.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each proxy is created once from the shared Retrofit, so every API call passes through the
     * interceptors above.
     */
    @Provides @Singleton
    fun provideAuthApi(r: Retrofit): AuthApi = r.create(AuthApi::class.java)

    @Provides @Singleton
    fun provideChatApi(r: Retrofit): ChatApi = r.create(ChatApi::class.java)

    @Provides @Singleton
    fun provideConversationApi(r: Retrofit): ConversationApi = r.create(ConversationApi::class.java)

    @Provides @Singleton
    fun provideContactApi(r: Retrofit): ContactApi = r.create(ContactApi::class.java)

    @Provides @Singleton
    fun provideGroupApi(r: Retrofit): GroupApi = r.create(GroupApi::class.java)

    @Provides @Singleton
    fun provideCallApi(r: Retrofit): CallApi = r.create(CallApi::class.java)

    @Provides @Singleton
    fun provideFileApi(r: Retrofit): FileApi = r.create(FileApi::class.java)

    @Provides @Singleton
    fun provideMomentApi(r: Retrofit): MomentApi = r.create(MomentApi::class.java)

    @Provides @Singleton
    fun provideSettingsApi(r: Retrofit): SettingsApi = r.create(SettingsApi::class.java)

    @Provides @Singleton
    fun provideUserApi(r: Retrofit): UserApi = r.create(UserApi::class.java)

    @Provides @Singleton
    fun provideAdminApi(r: Retrofit): AdminApi = r.create(AdminApi::class.java)

    @Provides @Singleton
    fun provideReportApi(r: Retrofit): ReportApi = r.create(ReportApi::class.java)

    @Provides @Singleton
    fun providePollApi(r: Retrofit): PollApi = r.create(PollApi::class.java)

    @Provides @Singleton
    fun provideMentionApi(r: Retrofit): MentionApi = r.create(MentionApi::class.java)
}

/*
 * Obtains a one-key login token from the gateway auth SDK through reflection, so this code
 * compiles without the SDK classes on the classpath. requestToken suspends the caller, loads the
 * helper and listener classes, and builds a dynamic proxy to act as the listener. It then calls
 * getInstance, setAuthSDKInfo and getLoginToken, in that order. The proxy's success and failure
 * callbacks resume the coroutine with the token or an exception. A shared resumed flag stops a
 * later callback or the catch block from resuming it a second time.
 */
package com.fenmetia.app.service

import android.content.Context
import android.util.Log
import java.lang.reflect.Proxy
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * 阿里云号码认证 SDK 一键登录 helper
 * 反射调用，未集成 SDK 时 fail-fast 抛异常
 */
class AliyunNumberAuthHelper(private val context: Context) {

    companion object {
        private const val TAG = "AliyunNumberAuth"

        /**
         * Returns true only when key is non-blank and the helper class loads; the &&
         * short-circuits, so the class lookup runs only after the key check passes.
         */
        fun isAvailable(): Boolean {
            val key = ""
            return key.isNotBlank() && try {
                Class.forName("com.mobile.auth.gatewayauth.PhoneNumberAuthHelper")
                true
            } catch (_: ClassNotFoundException) {
                false
            }
        }
    }

    suspend fun requestToken(timeoutMs: Int = 5000): String = suspendCancellableCoroutine { cont ->
        val helperClass = try {
            Class.forName("com.mobile.auth.gatewayauth.PhoneNumberAuthHelper")
        } catch (e: ClassNotFoundException) {
            cont.resumeWithException(IllegalStateException(
                "阿里云号码认证 SDK 未集成。请按 build.gradle.kts 注释中的说明添加依赖。", e
            ))
            // Leave the lambda right after resuming, because the code below needs helperClass.
            return@suspendCancellableCoroutine
        }
        val listenerClass = try {
            Class.forName("com.mobile.auth.gatewayauth.TokenResultListener")
        } catch (e: ClassNotFoundException) {
            cont.resumeWithException(IllegalStateException("SDK 缺 TokenResultListener", e))
            return@suspendCancellableCoroutine
        }

        // Set by the first token callback; later callbacks and the catch block skip resuming once
        // it is true, since resuming a continuation twice throws.
        var resumed = false
        val listener = Proxy.newProxyInstance(
            listenerClass.classLoader,
            arrayOf(listenerClass),
        ) { _, method, args ->
            val name = method.name
            // The payload is the first argument when it is a String and empty otherwise;
            // parseToken and parseError then read it as JSON.
            val payload = (args?.firstOrNull() as? String).orEmpty()
            if (resumed) return@newProxyInstance null
            when (name) {
                "onTokenSuccess" -> {
                    resumed = true
                    val token = parseToken(payload)
                    if (token != null) cont.resume(token)
                    else cont.resumeWithException(IllegalStateException("SDK 返回空 token: $payload"))
                }
                "onTokenFailed" -> {
                    resumed = true
                    cont.resumeWithException(IllegalStateException("一键登录失败: ${parseError(payload)}"))
                }
            }
            // Method names other than the two callbacks fall through here without resuming the
            // coroutine.
            null
        }

        try {
            val getInstance = helperClass.getMethod(
                "getInstance",
                Context::class.java,
                listenerClass,
            )
            // getInstance is static, so the receiver is null; the listener proxy is registered
            // here, before the token is requested.
            val helper = getInstance.invoke(null, context, listener)

            helperClass.getMethod("setAuthSDKInfo", String::class.java)
                .invoke(helper, "")
            // javaPrimitiveType matches a primitive int parameter; invoke unboxes timeoutMs to fit
            // it.
            helperClass.getMethod(
                "getLoginToken",
                Context::class.java,
                Int::class.javaPrimitiveType,
            ).invoke(helper, context, timeoutMs)
        } catch (e: Throwable) {
            Log.w(TAG, "Aliyun NA SDK reflection failed", e)
            // If a callback already resumed the coroutine, the exception is only logged.
            if (!resumed) cont.resumeWithException(e)
        }
    }

    /**
     * Returns null when the payload is not valid JSON or its token field is missing or blank; for
     * example, {"token":""} gives null.
     */
    private fun parseToken(payload: String): String? = runCatching {
        JSONObject(payload).optString("token").takeIf { it.isNotBlank() }
    }.getOrNull()

    /**
     * Prefers the msg field, and falls back to the raw payload when msg is blank or missing or the
     * JSON fails to parse.
     */
    private fun parseError(payload: String): String = runCatching {
        JSONObject(payload).optString("msg").ifBlank { payload }
    }.getOrDefault(payload)
}

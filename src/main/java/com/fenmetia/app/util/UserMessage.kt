package com.fenmetia.app.util

import com.fenmetia.app.IMChatApplication
import com.fenmetia.app.R
import java.io.IOException
import retrofit2.HttpException

/**
 * What to tell the user about a failed request: the server's own message (ApiModule puts it in
 * the HTTP status message), else a text for the status class, a network text for I/O errors, or
 * the exception's message; [fallback] when there is nothing better.
 */
fun userMessage(t: Throwable, fallback: String): String = when (t) {
    is HttpException -> t.response()?.message()?.takeIf { it.isNotBlank() && !isReasonPhrase(it) }
        ?: httpText(t.code())
        ?: fallback
    is IOException -> text(R.string.err_network) ?: fallback
    else -> t.message?.takeIf { it.isNotBlank() } ?: fallback
}

@JvmName("userMessageOf")
fun Throwable.userMessage(fallback: String): String = userMessage(this, fallback)

// The generic reason phrases a server sends when it has no message of its own.
private fun isReasonPhrase(message: String): Boolean = message in setOf(
    "OK", "Bad Request", "Unauthorized", "Forbidden", "Not Found", "Conflict", "Too Many Requests",
    "Internal Server Error", "Bad Gateway", "Service Unavailable", "Client Error", "Server Error",
)

private fun httpText(code: Int): String? = text(
    when (code) {
        400 -> R.string.err_http_400
        401 -> R.string.err_http_401
        403 -> R.string.err_http_403
        404 -> R.string.err_http_404
        409 -> R.string.err_http_409
        410 -> R.string.err_http_410
        415 -> R.string.err_http_415
        423 -> R.string.err_http_423
        429 -> R.string.err_http_429
        502 -> R.string.err_http_502
        503 -> R.string.err_http_503
        in 500..599 -> R.string.err_http_5xx
        else -> R.string.err_request_failed
    }
)

private fun text(id: Int): String? = runCatching { IMChatApplication.getInstance().getString(id) }.getOrNull()

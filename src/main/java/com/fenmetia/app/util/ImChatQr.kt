package com.fenmetia.app.util

/** What a scanned QR code points at. */
sealed class ImChatQrTarget {
    /** A user's card, `imchat://user/<openId>` (the "my QR code" page). */
    data class User(val openId: String) : ImChatQrTarget()

    /** A group invite, `imchat://group-invite/<code>` (the invite link page); [groupId] is the code. */
    data class Group(val groupId: String) : ImChatQrTarget()

    /** Any http(s) link. */
    data class WebUrl(val url: String) : ImChatQrTarget()
}

/** The target of a scanned QR text, or null when it is none of the app's own formats nor a web link. */
fun parseImChatQr(raw: String): ImChatQrTarget? {
    val text = raw.trim()
    fun tail(prefix: String) = text.takeIf { it.startsWith(prefix, ignoreCase = true) }
        ?.substring(prefix.length)?.trim('/')?.takeIf { it.isNotBlank() && '/' !in it }
    tail("imchat://user/")?.let { return ImChatQrTarget.User(it) }
    tail("imchat://group-invite/")?.let { return ImChatQrTarget.Group(it) }
    if (text.startsWith("http://", ignoreCase = true) || text.startsWith("https://", ignoreCase = true)) {
        return ImChatQrTarget.WebUrl(text)
    }
    return null
}

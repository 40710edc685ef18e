package com.fenmetia.app.data.model

/**
 * Every field has a default, so Gson fills what the server omits and the cached copy in
 * PreferencesManager reads back whole.
 */
data class User(
    val id: Int = 0,
    val openId: String = "",
    val username: String? = null,
    val nickname: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val bio: String? = null,
    val gender: String? = null,
    val region: String? = null,
    val email: String? = null,
    val phone: String? = null,
) {
    /** Nickname, then name, then username, then a placeholder with the id. */
    val displayName: String
        get() = nickname?.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }
            ?: username?.takeIf { it.isNotBlank() }
            ?: "用户$id"

    /** The display name followed by the Open ID others search for. */
    val displayNameOrId: String
        get() = if (openId.isBlank()) displayName else "$displayName ($openId)"
}

/*
 * Holds one contact entry, which may carry a nested User or only flat username fields, and derives
 * a display name by fallback plus a one-character index key from that name.
 */
package com.fenmetia.app.data.model

data class Contact(
    val id: Int = 0,
    val userId: Int? = null,
    val contactId: Int? = null,
    val user: User? = null,
    val nickname: String? = null,
    val tags: List<String>? = null,
    val isBlocked: Boolean = false,
    val username: String? = null,
    val avatar: String? = null,
    val online: Boolean = false,
    val createdAt: String? = null
) {
    val displayName: String
        get() {
            // The order is: a non-blank nickname, then the nested user's name, then username even
            // if blank, then the prefix plus contactId, or id when contactId is null.
            if (!nickname.isNullOrBlank()) return nickname
            user?.let { return it.displayName }
            if (username != null) return username
            return "用户${contactId ?: id}"
        }

    // Uppercased first letter of the display name, or "#" if it does not start with a letter
    val firstLetter: String
        get() {
            val dn = displayName
            if (dn.isEmpty()) return "#"
            val c = dn.first()
            // isLetter is also true for non-Latin letters, so a CJK first character becomes its
            // own key, since uppercase leaves it unchanged.
            if (c.isLetter()) return c.toString().uppercase()
            return "#"
        }
}

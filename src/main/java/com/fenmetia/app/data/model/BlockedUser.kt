/*
 * Holds one block record between two user ids.
 */
package com.fenmetia.app.data.model

data class BlockedUser(
    val id: Int = 0,
    val userId: Int = 0,
    val blockedUserId: Int = 0,
    val reason: String? = null,
    val createdAt: String? = null,
    val name: String? = null,
    val avatar: String? = null
) {

    /**
     * Uses the name unless it is null or blank; otherwise blockedUserId 7 gives "User #7".
     */
    val displayName: String
        get() = name?.takeIf { it.isNotBlank() } ?: "User #$blockedUserId"
}

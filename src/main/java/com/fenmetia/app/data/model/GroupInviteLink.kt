/*
 * Invite link data; all fields have defaults, and expiresAt alone may be null.
 */
package com.fenmetia.app.data.model

data class GroupInviteLink(
    val code: String = "",
    val url: String = "",
    val expiresAt: String? = null,
    val maxUses: Int = 0,
    val usedCount: Int = 0
)

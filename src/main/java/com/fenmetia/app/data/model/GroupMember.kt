/*
 * Group member entry; role defaults to "member", while nickname, user and timestamps may be null.
 */
package com.fenmetia.app.data.model

data class GroupMember(
    val userId: Int = 0,
    val role: String = "member",
    val nickname: String? = null,
    val user: User? = null,
    val joinedAt: String? = null,
    val mutedUntil: String? = null
)

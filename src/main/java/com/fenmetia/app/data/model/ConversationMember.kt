/*
 * One user's membership in a conversation, keyed by conversationId and userId; role defaults to
 * "member".
 */
package com.fenmetia.app.data.model

data class ConversationMember(
    val id: Int = 0,
    val conversationId: Int = 0,
    val userId: Int = 0,
    val role: String = "member",
    val joinedAt: String? = null,
    val nickname: String? = null,
    val mutedUntil: String? = null,
    val user: User? = null,
)

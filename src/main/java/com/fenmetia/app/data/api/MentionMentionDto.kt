/*
 * Mention record from the unread list; every field defaults to zero, false or null.
 */
package com.fenmetia.app.data.api

data class MentionMentionDto(
    val id: Int = 0,
    val messageId: Int = 0,
    val conversationId: Int = 0,
    val isRead: Boolean = false,
    val createdAt: String? = null
)

/*
 * The message a mention points to; ids default to zero and text fields to null.
 */
package com.fenmetia.app.data.api

data class MentionMessageDto(
    val id: Int = 0,
    val conversationId: Int = 0,
    val senderId: Int = 0,
    val content: String? = null,
    val createdAt: String? = null
)

/*
 * Links a message, conversation and sender by Int ids; the text fields default to null and isRead
 * to false.
 */
package com.fenmetia.app.data.model

data class Mention(
    val id: Int,
    val messageId: Int,
    val conversationId: Int,
    val senderId: Int,
    val senderName: String? = null,
    val content: String? = null,
    val createdAt: String? = null,
    val isRead: Boolean = false,
)

/*
 * Carries the fields of one outgoing message: only conversationId is required, type defaults to
 * text, and every other field defaults to null.
 */
package com.fenmetia.app.data.api

data class SendMessageInput(
    val conversationId: Int,
    val type: String = "text",
    val content: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: Int? = null,
    val fileMimeType: String? = null,
    val clientMessageId: String? = null,
    val threadRootId: Int? = null,
    val replyToId: Int? = null,
    /** Ids of the members the text @-mentions, comma-separated. */
    val mentions: String? = null
)

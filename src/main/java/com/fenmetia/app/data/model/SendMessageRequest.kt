/*
 * Payload for sending a message to a conversation; type defaults to "text" and every other
 * optional field to null.
 */
package com.fenmetia.app.data.model

data class SendMessageRequest(
    val conversationId: Int,
    val type: String = "text",
    val content: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: Int? = null,
    val fileMimeType: String? = null,
    val threadRootId: Int? = null,
    val clientMessageId: String? = null
)

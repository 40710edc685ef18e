/*
 * Holds one chat message as a flat record whose fields all have defaults, so a partly filled
 * payload still builds. Its helpers turn the raw type and status strings and the sender id into
 * revocation, ownership, type and status answers for callers.
 */
package com.fenmetia.app.data.model

data class Message(
    val id: Int = 0,
    val conversationId: Int = 0,
    val senderId: Int = 0,
    val type: String = "text",
    val content: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: Int? = null,
    val fileMimeType: String? = null,
    val status: String? = null,
    val forwardedFromMessageId: Int? = null,
    val editedAt: String? = null,
    val revokedAt: String? = null,
    val expiresAt: String? = null,
    val threadRootId: Int? = null,
    val threadCount: Int? = null,
    val encrypted: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val serverMsgId: String? = null,
    val clientMessageId: String? = null,
    val seq: Int? = null,
    val senderName: String? = null,
    val senderAvatar: String? = null,
    val readCount: Int? = null,
    val replyToId: Int? = null,
    /** The poll a "poll" message carries. */
    val pollId: Int? = null
) {
    /**
     * Either a set revocation time or a "revoked" status is enough on its own to mark the message
     * revoked.
     */
    val isRevoked: Boolean
        get() = revokedAt != null || status == "revoked"

    fun isMine(currentUserId: Int): Boolean = senderId == currentUserId

    fun getMessageType(): MessageType = MessageType.fromValue(type)

    /**
     * A null status is read as "sent" before conversion, so messages without a status behave as
     * sent ones.
     */
    fun getMessageStatus(): MessageStatus = MessageStatus.fromValue(status ?: "sent")
}

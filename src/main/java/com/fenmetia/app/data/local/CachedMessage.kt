/*
 * Room entity for one locally cached chat message in the messages table; only id, conversationId
 * and senderId are required, so partial server payloads still fit.
 */
package com.fenmetia.app.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique clientMessageId index makes a REPLACE insert with an existing non-null
 * clientMessageId remove the older row, while many rows may share null.
 */
@Entity(tableName = "messages", indices = [Index("conversationId"), Index("clientMessageId", unique = true), Index("seq")])
data class CachedMessage(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "conversationId")
    val conversationId: Int,
    @ColumnInfo(name = "senderId")
    val senderId: Int,
    val type: String = "text",
    val content: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: Int? = null,
    val fileMimeType: String? = null,
    val status: String? = null,
    val senderName: String? = null,
    val senderAvatar: String? = null,
    val createdAt: String? = null,
    val isRevoked: Boolean = false,
    val clientMessageId: String? = null,
    val serverMsgId: String? = null,
    val seq: Int? = null,
    val threadRootId: Int? = null,
    val editedAt: String? = null
)

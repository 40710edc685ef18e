/*
 * One announcement text for a conversation, with a nullable id and publisher details.
 */
package com.fenmetia.app.data.model

data class GroupAnnouncement(
    val id: Int? = null,
    val conversationId: Int = 0,
    val content: String = "",
    val publisherId: Int? = null,
    val publisherName: String? = null,
    val createdAt: String? = null
)

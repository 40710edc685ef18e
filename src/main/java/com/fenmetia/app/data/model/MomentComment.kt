/*
 * Holds one moment comment; the nullable replyTo fields mark whom it answers.
 */
package com.fenmetia.app.data.model

data class MomentComment(
    val id: Int = 0,
    val userId: Int = 0,
    val content: String = "",
    val userName: String? = null,
    val userAvatar: String? = null,
    val replyToId: Int? = null,
    val replyToUserName: String? = null,
    val createdAt: String? = null
)

/*
 * Join request record; status defaults to "pending", and user details, message and createdAt may
 * be null.
 */
package com.fenmetia.app.data.model

data class GroupJoinRequest(
    val id: Int = 0,
    val conversationId: Int = 0,
    val userId: Int = 0,
    val userName: String? = null,
    val userAvatar: String? = null,
    val message: String? = null,
    val status: String = "pending",
    val createdAt: String? = null
)

/*
 * Holds a group's profile and membership settings; unset fields give an empty name, zero members,
 * invite mode "all" and no join approval.
 */
package com.fenmetia.app.data.model

data class Group(
    val id: Int = 0,
    val conversationId: Int? = null,
    val name: String = "",
    val avatar: String? = null,
    val description: String? = null,
    val ownerId: Int? = null,
    val memberCount: Int = 0,
    val inviteMode: String? = "all",
    val joinApproval: Boolean = false,
    val createdAt: String? = null,
    val updatedAt: String? = null
)

/*
 * Models a friend request between two users, with the status read from either the "status" or the
 * "requestStatus" JSON key.
 */
package com.fenmetia.app.data.model

import com.google.gson.annotations.SerializedName

data class FriendRequest(
    val id: Int = 0,
    val fromUserId: Int? = null,
    val toUserId: Int? = null,
    val fromUser: User? = null,
    val toUser: User? = null,
    val message: String? = null,
    @SerializedName(value = "status", alternate = ["requestStatus"])
    val status: String = "pending",
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    /**
     * Matches are exact and case-sensitive, so any other status makes all three checks false.
     */
    fun isPending(): Boolean = status == "pending"
    fun isAccepted(): Boolean = status == "accepted"
    fun isRejected(): Boolean = status == "rejected"
}

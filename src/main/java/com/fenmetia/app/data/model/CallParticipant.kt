/*
 * Holds one call participant, with status "pending" unless another value is given.
 */
package com.fenmetia.app.data.model

data class CallParticipant(
    val userId: Int = 0,
    val userName: String? = null,
    val userAvatar: String? = null,
    val joinedAt: String? = null,
    val leftAt: String? = null,
    val status: String = "pending"
)

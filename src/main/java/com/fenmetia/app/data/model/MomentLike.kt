/*
 * Records one user's like on a moment, with optional display details.
 */
package com.fenmetia.app.data.model

data class MomentLike(
    val id: Int = 0,
    val userId: Int = 0,
    val userName: String? = null,
    val userAvatar: String? = null
)

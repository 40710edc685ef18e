/*
 * Holds one moment post with its media, counts and optional user details, and derives a display
 * name and avatar from them.
 */
package com.fenmetia.app.data.model

data class Moment(
    val id: Int = 0,
    val userId: Int = 0,
    val content: String = "",
    val images: List<String>? = null,
    val videos: List<String>? = null,
    val visibility: String? = "public",
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val isLiked: Boolean = false,
    val user: User? = null,
    val userName: String? = null,
    val userAvatar: String? = null,
    val likes: List<MomentLike>? = null,
    val comments: List<MomentComment>? = null,
    val createdAt: String? = null
) {
    /**
     * Uses the nested user's displayName, then userName, then "用户" plus the id, e.g. "用户7" for
     * userId 7.
     */
    val displayUserName: String get() = user?.displayName ?: userName ?: "用户$userId"
    val displayUserAvatar: String? get() = user?.avatar ?: userAvatar
}

/*
 * Request body for commenting on a moment; replyToId defaults to null.
 */
package com.fenmetia.app.data.api

data class MomentCommentInput(
    val id: Int,
    val content: String,
    val replyToId: Int? = null,
)

/*
 * Result of MomentApi.comment, carrying the commentId the server returns.
 */
package com.fenmetia.app.data.api

data class MomentCommentResult(
    val commentId: Int,
)

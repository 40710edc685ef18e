/*
 * Wraps the integer id of one comment as a single-field data holder.
 */
package com.fenmetia.app.data.api

data class DeleteCommentInput(val commentId: Int)

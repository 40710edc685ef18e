/*
 * Holds a reply's content, its conversation and thread-root ids, plus optional type and file
 * details.
 */
package com.fenmetia.app.data.api

data class ThreadReplyInput(
    val conversationId: Int,
    val threadRootId: Int,
    val content: String,
    val type: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileSize: Int? = null
)

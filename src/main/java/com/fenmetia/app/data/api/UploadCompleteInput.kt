/*
 * Describes a file by key, string buffer and content type, with optional name, conversation id,
 * width and height.
 */
package com.fenmetia.app.data.api

data class UploadCompleteInput(
    val fileKey: String,
    val fileBuffer: String,
    val contentType: String,
    val fileName: String? = null,
    val conversationId: Int? = null,
    val width: Int? = null,
    val height: Int? = null
)

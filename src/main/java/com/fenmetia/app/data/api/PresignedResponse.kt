/*
 * Upload reply: fileKey is non-null, while uploadUrl defaults to null.
 */
package com.fenmetia.app.data.api

data class PresignedResponse(
    val fileKey: String,
    val uploadUrl: String? = null,
)

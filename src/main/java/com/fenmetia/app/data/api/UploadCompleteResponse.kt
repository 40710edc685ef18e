package com.fenmetia.app.data.api

/**
 * url may be relative to the server; FileUploadService makes it absolute.
 */
data class UploadCompleteResponse(
    val url: String? = null
)

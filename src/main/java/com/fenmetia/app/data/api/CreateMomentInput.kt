/*
 * Only content is required; media lists and location default to null and visibility to "public".
 */
package com.fenmetia.app.data.api

data class CreateMomentInput(
    val content: String,
    val images: List<String>? = null,
    val videos: List<String>? = null,
    val visibility: String = "public",
    val location: String? = null,
)

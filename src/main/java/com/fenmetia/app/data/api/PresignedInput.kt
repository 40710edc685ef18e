/*
 * File name, type and size sent when asking for an upload.
 */
package com.fenmetia.app.data.api

data class PresignedInput(
    val fileName: String,
    val fileType: String,
    val fileSize: Int,
)

/*
 * Every field has a default, so absent values read as false or null.
 */
package com.fenmetia.app.data.model

data class ForgotPasswordResponse(
    val success: Boolean = false,
    val error: String? = null,
    val message: String? = null
)

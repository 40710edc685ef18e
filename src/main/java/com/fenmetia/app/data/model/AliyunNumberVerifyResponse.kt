/*
 * Carries a phone verification result: success flag, phone number or error text.
 */
package com.fenmetia.app.data.model

data class AliyunNumberVerifyResponse(
    val success: Boolean = false,
    val phone: String? = null,
    val error: String? = null
)

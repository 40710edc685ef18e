/*
 * SMS-code send result; success defaults to false, error and mockCode to null.
 */
package com.fenmetia.app.data.model

data class SendSmsCodeResponse(
    val success: Boolean = false,
    val error: String? = null,
    val mockCode: String? = null
)

package com.fenmetia.app.data.model

/**
 * The token the one-tap number SDK hands back, sent for the server to exchange for the phone
 * number.
 */
data class AliyunNumberVerifyRequest(
    val token: String
)

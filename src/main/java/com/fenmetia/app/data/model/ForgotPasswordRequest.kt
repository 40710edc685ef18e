/*
 * Holds the username and email sent together for a forgot-password request.
 */
package com.fenmetia.app.data.model

data class ForgotPasswordRequest(
    val username: String,
    val email: String
)

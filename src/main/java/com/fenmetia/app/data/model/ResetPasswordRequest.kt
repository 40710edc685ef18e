/*
 * Password reset payload whose four fields are all required and have no defaults.
 */
package com.fenmetia.app.data.model

data class ResetPasswordRequest(
    val username: String,
    val email: String,
    val code: String,
    val newPassword: String
)

/*
 * Carries one refresh token string, which has no default and must be given.
 */
package com.fenmetia.app.data.model

data class RefreshTokenRequest(
    val refreshToken: String
)

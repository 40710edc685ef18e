/*
 * Holds a token refresh result: Gson maps the snake_case JSON keys onto the session and token
 * fields, and error is optional.
 */
package com.fenmetia.app.data.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("app_session_id") val appSessionId: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    val error: String? = null
)

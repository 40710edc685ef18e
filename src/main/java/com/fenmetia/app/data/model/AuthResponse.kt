/*
 * Maps an authentication reply read by Gson, using the JSON names given in each annotation:
 * session and refresh tokens, user, error, and TOTP-related flags and token.
 */
package com.fenmetia.app.data.model

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("app_session_id")
    val appSessionId: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    val user: User? = null,
    val error: String? = null,
    @SerializedName("requireTotp")
    val requireTotp: Boolean = false,
    @SerializedName("mfaToken")
    val mfaToken: String? = null,
    @SerializedName("hasBackupCodes")
    val hasBackupCodes: Boolean = false
)

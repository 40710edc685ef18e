/*
 * Pairs an mfaToken with a code; neither has a default, so both must be supplied.
 */
package com.fenmetia.app.data.model

data class LoginTotpRequest(
    val mfaToken: String,
    val code: String,
)

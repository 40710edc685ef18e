/*
 * Holds registration screen state: loading, error, success, SMS countdown, sending flag,
 * auto-filled code.
 */
package com.fenmetia.app.ui.auth

data class RegisterUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val success: Boolean = false,
    val smsCountdown: Int = 0,
    val sendingSms: Boolean = false,
    val autoFillSmsCode: String? = null
)

/*
 * Reset screen state; the defaults are the first step, idle, with no error.
 */
package com.fenmetia.app.ui.auth

data class ForgotPasswordUiState(
    val step: ForgotPasswordStep = ForgotPasswordStep.RequestCode,
    val isLoading: Boolean = false,
    val error: String? = null
)

/*
 * Login screen state: a loading flag, an error, and a separate informational message.
 */
package com.fenmetia.app.ui.auth

data class LoginUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    /** 模拟发码时展示 */
    val infoMessage: String? = null
)

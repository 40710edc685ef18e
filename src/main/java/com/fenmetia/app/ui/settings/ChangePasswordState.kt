/*
 * Holds the change-password screen's submitting flag and optional message.
 */
package com.fenmetia.app.ui.settings

data class ChangePasswordState(
    val submitting: Boolean = false,
    val message: String? = null,
)

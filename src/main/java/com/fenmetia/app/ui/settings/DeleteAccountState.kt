/*
 * Holds the delete-account screen's progress flag and optional user message.
 */
package com.fenmetia.app.ui.settings

data class DeleteAccountState(
    val submitting: Boolean = false,
    val message: String? = null,
)

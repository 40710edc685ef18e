/*
 * Request input setting a conversation's notifyMode as a plain string.
 */
package com.fenmetia.app.data.api

data class NotifyModeInput(
    val conversationId: Int,
    val notifyMode: String,
)

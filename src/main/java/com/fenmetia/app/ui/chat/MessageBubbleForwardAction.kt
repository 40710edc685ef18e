/*
 * A menu action that hides the bubble menu by clearing showMenu, then calls onForward.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.runtime.MutableState

internal class MessageBubbleForwardAction(
    private val onForward: () -> Unit,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        onForward()
    }
}

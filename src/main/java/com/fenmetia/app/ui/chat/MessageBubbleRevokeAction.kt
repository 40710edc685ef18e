/*
 * A menu action that hides the bubble menu by clearing showMenu, then calls onRevoke.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.runtime.MutableState

internal class MessageBubbleRevokeAction(
    private val onRevoke: () -> Unit,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        onRevoke()
    }
}

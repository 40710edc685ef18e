/*
 * A menu action that closes the bubble menu by clearing showMenu, then runs the
 * delete-for-everyone callback.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.runtime.MutableState

internal class MessageBubbleDeleteForEveryoneAction(
    private val onDeleteForEveryone: () -> Unit,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        onDeleteForEveryone()
    }
}

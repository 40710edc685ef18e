/*
 * A menu action that hides the bubble menu, then passes the captured message to onEdit, so the
 * callback knows which message to edit.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.runtime.MutableState
import com.fenmetia.app.data.model.Message

internal class MessageBubbleEditAction(
    private val onEdit: (Message) -> Unit,
    private val message: Message,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        onEdit(message)
    }
}

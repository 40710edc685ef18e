/*
 * A menu action that hides the bubble menu by clearing showMenu, then calls onReply.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.runtime.MutableState

internal class MessageBubbleReplyAction(
    private val onReply: () -> Unit,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        onReply()
    }
}

/*
 * A menu action that hides the bubble menu, then sends a fixed thumbs-up reaction through
 * onReaction.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.runtime.MutableState

internal class MessageBubbleReactionAction(
    private val onReaction: (String) -> Unit,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        onReaction("👍")
    }
}

/*
 * Shows who is typing in the open conversation for three seconds, then clears it.
 */
package com.fenmetia.app.ui.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Typing indicator */
internal class TypingIndicatorCollector(private val viewModel: ChatViewModel) : FlowCollector<Triple<Int, Int, String>> {
    override suspend fun emit(value: Triple<Int, Int, String>) {
        // The first element is the conversation id, the second is ignored, and the third is the
        // display name.
        val (cid, _, name) = value
        if (cid == viewModel.conversationId) {
            viewModel._typingUser.value = name
            // This suspends emit, so the next event waits until the name is cleared.
            delay(3000)
            viewModel._typingUser.value = null
        }
    }
}

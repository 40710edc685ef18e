/*
 * Replaces an edited message's content in the open conversation's list and stamps it edited;
 * events for other conversations are ignored.
 */
package com.fenmetia.app.ui.chat

import kotlinx.coroutines.flow.FlowCollector

/** Message edited */
internal class EditMessageCollector(private val viewModel: ChatViewModel) : FlowCollector<Triple<Int, Int, String>> {
    override suspend fun emit(value: Triple<Int, Int, String>) {
        val (mid, cid, content) = value
        if (cid == viewModel.conversationId) {
            // A fresh list is assigned, so observers see the change.
            viewModel._messages.value = viewModel._messages.value.map {
                if (it.id == mid) it.copy(content = content, editedAt = "edited") else it
            }
        }
    }
}

/*
 * Marks a message revoked in the open conversation by setting both its type and its status,
 * keeping it in the list.
 */
package com.fenmetia.app.ui.chat

import kotlinx.coroutines.flow.FlowCollector

/** Message revoked → update that message in the list */
internal class RevokeMessageCollector(private val viewModel: ChatViewModel) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (mid, cid) = value
        if (cid == viewModel.conversationId) {
            // Only the matching id changes; a missing id leaves the content as it is.
            viewModel._messages.value = viewModel._messages.value.map {
                if (it.id == mid) it.copy(type = "revoked", status = "revoked") else it
            }
        }
    }
}

package com.fenmetia.app.ui.chat

import kotlinx.coroutines.flow.FlowCollector

/** Message deleted → remove it from the list when the conversationId matches */
internal class DeleteMessageCollector(private val viewModel: ChatViewModel) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (mid, cid) = value
        if (cid == viewModel.conversationId) {
            // Drops every message with this id; an unknown id leaves the contents unchanged.
            viewModel._messages.value = viewModel._messages.value.filterNot { it.id == mid }
        }
    }
}

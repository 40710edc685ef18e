/*
 * Merges each live message for the open conversation into the list and reports it read over the
 * socket.
 */
package com.fenmetia.app.ui.chat

import com.fenmetia.app.data.model.Message

import kotlinx.coroutines.flow.FlowCollector

/** Listen for new messages */
internal class MessageReceivedCollector(private val viewModel: ChatViewModel) : FlowCollector<Message> {
    override suspend fun emit(msg: Message) {
        if (msg.conversationId == viewModel.conversationId) {
            // The message is wrapped in a one-element list to reuse the batch merge.
            viewModel.mergeIncoming(listOf(msg))
            // It is marked read only after it has been merged.
            viewModel.wsService.sendRead(msg.id, viewModel.conversationId)
        }
    }
}

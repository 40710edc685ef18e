package com.fenmetia.app.ui.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.fenmetia.app.data.model.Message

/**
 * One MessageBubble per message, in the order given (newest first for the chat's reverse layout).
 * Edit and forward go back to the screen, which opens their dialogs; the other menu actions go to
 * the ViewModel.
 */
fun LazyListScope.messageItems(
    messages: List<Message>,
    viewModel: ChatViewModel,
    onEdit: (Message) -> Unit,
    onForward: (Message) -> Unit,
    onOpenPoll: (pollId: Int) -> Unit,
) {
    val myId = viewModel.currentUserId
    items(messages, key = { it.id }) { message ->
        MessageBubble(
            message = message,
            isMine = message.senderId == myId,
            onReaction = { emoji -> viewModel.addReaction(message.id, emoji) },
            onRevoke = { viewModel.revokeMessage(message.id) },
            onForward = { onForward(message) },
            onReply = { viewModel.setReplyTo(message) },
            onEdit = onEdit,
            onDeleteForEveryone = { viewModel.deleteForEveryone(message.id) },
            onFavorite = { viewModel.addFavorite(message) },
            onOpenPoll = { message.pollId?.let(onOpenPoll) },
        )
    }
}

/*
 * Adds one list row per conversation to a lazy list, showing its name and avatar, and reports the
 * tapped conversation's id through onPick.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.fenmetia.app.data.model.Conversation
import com.fenmetia.app.ui.common.AvatarView

/** One row per conversation; tapping a row hands its id to [onPick]. */
fun LazyListScope.conversationItems(
    conversations: List<Conversation>,
    onPick: (Int) -> Unit,
) {
    // Rows are keyed by conversation id, so a row keeps its state when the list reorders, and
    // duplicate ids would make the lazy list throw. The avatar uses the conversation's own image
    // first and falls back to the other user's.
    items(conversations, key = { it.id }) { conv ->
        ListItem(
            headlineContent = { Text(conv.displayName) },
            leadingContent = {
                AvatarView(url = conv.avatar ?: conv.otherUser?.avatar, size = 40, name = conv.displayName)
            },
            modifier = Modifier.clickable { onPick(conv.id) },
        )
    }
}

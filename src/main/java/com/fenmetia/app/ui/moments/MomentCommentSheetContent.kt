/*
 * Renders a scrollable list of a moment's comments. Each row shows the avatar, the author name
 * (falling back to "User"), the text and an optional timestamp. A delete button appears only when
 * the comment's userId matches vm.currentUserId, and it sends the moment id and comment id to
 * vm.deleteComment. The list only reads the comments it is given, so a removed comment disappears
 * only when the caller passes a new list.
 */
package com.fenmetia.app.ui.moments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenmetia.app.data.model.Moment
import com.fenmetia.app.data.model.MomentComment
import com.fenmetia.app.ui.common.AvatarView

@Composable
internal fun MomentCommentSheetContent(
    comments: List<MomentComment>,
    vm: MomentsVM,
    moment: Moment,
) {
    LazyColumn {
        // Keying by id keeps each row's Compose state tied to its comment when items are removed;
        // LazyColumn throws on duplicate keys, so ids must be unique.
        items(comments, key = { it.id }) { c ->
            Row(verticalAlignment = Alignment.Top) {
                AvatarView(c.userAvatar, size = 32, name = c.userName)
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the text column all leftover width, which pins the delete
                // button to the row's right edge.
                Column(Modifier.weight(1f)) {
                    Text(
                        c.userName ?: "User",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(c.content, style = MaterialTheme.typography.bodyMedium)
                    // The spacer sits inside let, so a null createdAt leaves no stray gap under
                    // the content.
                    c.createdAt?.let {
                        Spacer(Modifier.height(2.dp))
                        Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.outline)
                    }
                }
                // Only the comment's author gets a delete button
                if (c.userId == vm.currentUserId) {
                    IconButton(
                        onClick = { vm.deleteComment(moment.id, c.id) },
                        modifier = Modifier.size(28.dp)
                    ) {
                        // "Delete" is the content description that screen readers announce for
                        // this icon.
                        Icon(Icons.Default.Delete, "Delete", tint = MaterialTheme.colorScheme.error, modifier = Modifier.size(14.dp))
                    }
                }
            }
        }
    }
}

/*
 * Shows the messages tab, built from two ViewModel flows: the conversations and a loading flag. It
 * reloads from the ViewModel on every resume. It then shows a spinner, an empty message or a list
 * of rows. Each row shows a name, a one-line preview of the last message, a time and an unread
 * badge. Tapping a row first tells the ViewModel the conversation was opened, then hands its id to
 * the caller. The top bar leads to mentions and search, and the bottom MainTabBar marks this tab
 * as index 0, so its own messages callback does nothing.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import com.fenmetia.app.ui.common.AvatarView
import com.fenmetia.app.ui.common.MainTabBar
import com.fenmetia.app.util.toDisplayTime

/**
 * 会话列表（"记录"标签页）：置顶在前，其余按最近消息排序；新消息、编辑和撤回实时更新。
 */
@Composable
fun ConversationListScreen(
    onConversationClick: (Int) -> Unit,
    onSearchClick: () -> Unit = {},
    onMentionsClick: () -> Unit = {},
    onTabContacts: () -> Unit = {},
    onTabMoments: () -> Unit = {},
    onTabProfile: () -> Unit = {},
    viewModel: ConversationListViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and the latest value is picked up
    // again when the screen returns.
    val conversations by viewModel.conversations.collectAsStateWithLifecycle()
    // Used only with an empty list below, so a reload never hides rows already shown.
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // The list's entry (and its ViewModel) outlives a visit to a chat, a setting or another tab:
    // each time the list is shown again it shows the server's list.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.load() }

    // Every branch below applies the scaffold padding, so content never sits under the top or
    // bottom bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.chats)) },
                actions = {
                    IconButton(onClick = onMentionsClick) { Icon(Icons.Default.AlternateEmail, contentDescription = "@我的") }
                    IconButton(onClick = onSearchClick) { Icon(Icons.Default.Search, contentDescription = "搜索") }
                }
            )
        },
        bottomBar = {
            MainTabBar(
                selected = 0,
                onMessagesClick = {},
                onContactsClick = onTabContacts,
                onMomentsClick = onTabMoments,
                onProfileClick = onTabProfile,
            )
        }
    ) { padding ->
        when {
            // The spinner shows only before anything can be drawn; a resume reload with
            // conversations already held keeps the list on screen instead of flashing.
            isLoading && conversations.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Reached when not loading and there are no conversations to show.
            conversations.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    // Drawn in the muted on-surface-variant colour, so it reads as a placeholder,
                    // not content.
                    Text(stringResource(R.string.no_conversations), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            else -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // Preview rule: a group with sender "Ann" and preview "hi" shows "Ann: hi". A
                // direct chat, a missing sender or an empty preview shows the preview alone. A
                // null content gives an empty line.
                items(conversations, key = { it.id }) { conv ->
                    ListItem(
                        headlineContent = { Text(conv.displayName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        supportingContent = {
                            val preview = conv.lastMessageContent.orEmpty()
                            val sender = conv.lastMessageSenderName
                            Text(
                                if (conv.isGroup && sender != null && preview.isNotEmpty()) "$sender: $preview" else preview,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        },
                        leadingContent = { AvatarView(url = conv.avatar ?: conv.otherUser?.avatar, name = conv.displayName) },
                        trailingContent = {
                            androidx.compose.foundation.layout.Column(horizontalAlignment = Alignment.End) {
                                // The raw last-message time goes through toDisplayTime and is
                                // shown small above the badge.
                                Text(conv.lastMessageTime.toDisplayTime(), style = MaterialTheme.typography.labelSmall)
                                // The badge appears only for a count above zero; 0 shows nothing,
                                // and 3 shows "3".
                                if (conv.unreadCount > 0) Badge { Text(conv.unreadCount.toString()) }
                            }
                        },
                        modifier = Modifier.clickable {
                            // The ViewModel is told about the open first, while this screen is
                            // still composed, and then navigation happens with the same id.
                            viewModel.markConversationOpened(conv.id)
                            // Navigation itself belongs to the caller; this screen only passes the
                            // id.
                            onConversationClick(conv.id)
                        },
                    )
                    // A divider follows every row, the last one included.
                    Divider()
                }
            }
        }
    }
}

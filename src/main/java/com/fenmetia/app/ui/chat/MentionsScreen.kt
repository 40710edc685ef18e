/*
 * Lists messages that mention the user, from three MentionsViewModel flows: the mentions, a
 * loading flag and an error text. An error line with a retry button sits above the content rather
 * than replacing it, so any mentions already loaded stay visible. The content is a spinner, an
 * empty-state text or a list. Tapping an entry hands its conversation id, not the message id, to
 * onOpenChat. The screen itself only calls load from the retry button.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.util.toDisplayTime

/** "@我的"：@ 了我的未读消息，点一条打开它所在的会话。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MentionsScreen(
    onBack: () -> Unit,
    onOpenChat: (conversationId: Int) -> Unit,
    viewModel: MentionsViewModel = hiltViewModel(),
) {
    // Each entry provides id, content, createdAt and conversationId, and all of these are read
    // below.
    val mentions by viewModel.mentions.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    // Null means no error; any text turns on the banner and the retry button.
    val error by viewModel.error.collectAsStateWithLifecycle()

    // The top bar has only a back button, which just calls onBack.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("@我的") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The auto-mirrored arrow flips for right-to-left layouts.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The banner and the list can show together, so a failed refresh leaves the earlier
            // mentions under the message.
            error?.let { message ->
                Text(message, modifier = Modifier.padding(12.dp), color = MaterialTheme.colorScheme.error)
                // Retry calls the ViewModel's load directly; the error text stays until the
                // ViewModel clears it.
                TextButton(onClick = viewModel::load) { Text("重试") }
            }
            when {
                // The spinner shows only while loading with nothing to show yet; a reload with
                // mentions already held keeps the list visible.
                loading && mentions.isEmpty() ->
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                // Not loading and nothing to show, which also covers an error with an empty list.
                mentions.isEmpty() ->
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("暂无 @我的 消息", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                else -> LazyColumn {
                    // Rows are keyed by mention id. Null content shows as an empty headline, and
                    // long text is cut to two lines with an ellipsis.
                    items(mentions, key = { it.id }) { mention ->
                        ListItem(
                            headlineContent = { Text(mention.content.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis) },
                            trailingContent = {
                                Text(mention.createdAt.toDisplayTime(), style = MaterialTheme.typography.labelSmall)
                            },
                            modifier = Modifier.clickable { onOpenChat(mention.conversationId) },
                        )
                        // A divider follows every entry, the last one included.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

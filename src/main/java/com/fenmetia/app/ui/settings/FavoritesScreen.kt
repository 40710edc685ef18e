/*
 * Shows the favourited messages from FavoritesViewModel and lets each one be removed. Each
 * favourite is a map; the row reads messageId, content, fileName, type, senderName and createdAt
 * from it. The remove button passes an Int messageId to vm.remove, which drops that entry from
 * items on success, and the list then recomposes from the flow. The error line sits above
 * whichever body is shown.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.util.toDisplayTime

/** 收藏：从聊天里收藏的消息，可逐条取消收藏。 */
@Composable
fun FavoritesScreen(
    onBack: () -> Unit,
    vm: FavoritesViewModel = hiltViewModel(),
) {
    val items by vm.items.collectAsStateWithLifecycle()
    val loading by vm.loading.collectAsStateWithLifecycle()
    val error by vm.error.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("收藏") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Because the error sits above every body, a failed removal leaves the list in place
            // with the message shown on top.
            error?.let { Text(it, modifier = Modifier.padding(12.dp), color = MaterialTheme.colorScheme.error) }
            when {
                // The spinner shows only while the first load has nothing to show; reloads keep
                // the list.
                loading && items.isEmpty() ->
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                items.isEmpty() ->
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("暂无收藏", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // messageId accepts any Number, so 42 and 42.0 both become 42. A missing or
                    // non-numeric id gives null, and that row gets no remove button.
                    items(items) { f ->
                        val messageId = (f["messageId"] as? Number)?.toInt()
                        // The headline falls back from content to fileName to the type in
                        // brackets; for example, a favourite with neither text nor file name and a
                        // type of "sticker" shows "[sticker]".
                        ListItem(
                            headlineContent = { Text(f["content"]?.toString() ?: f["fileName"]?.toString() ?: "[${f["type"]}]") },
                            supportingContent = {
                                Text("${f["senderName"] ?: ""} · " + (f["createdAt"] as? String).toDisplayTime())
                            },
                            trailingContent = {
                                if (messageId != null) TextButton(onClick = { vm.remove(messageId) }) { Text("取消收藏") }
                            },
                        )
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

/*
 * Shows the server-side drafts from DraftsViewModel as a read-only list; no row has an action, and
 * the back button is the only input. Each draft is a map read for content, conversationName and
 * updatedAt. The body is chosen the same way as on the blocked-users screen: a spinner while the
 * first load has nothing to show, a hint when the list is empty, and otherwise the list.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.util.toDisplayTime

/** 草稿箱：服务端保存的未发送消息（只读）。 */
@Composable
fun DraftsScreen(
    onBack: () -> Unit,
    vm: DraftsViewModel = hiltViewModel(),
) {
    val items by vm.items.collectAsStateWithLifecycle()
    val loading by vm.loading.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("草稿") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        when {
            // The spinner shows only while loading with nothing to display; a reload with drafts
            // already present keeps the list visible.
            loading && items.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Reached only when not loading and the list is empty.
            items.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("暂无草稿", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            else -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // Rows have no key, so they are identified by position. A missing content gives an
                // empty headline, and a missing conversationName leaves the second line starting
                // with " · " before the formatted updatedAt.
                items(items) { d ->
                    ListItem(
                        headlineContent = { Text(d["content"]?.toString().orEmpty()) },
                        supportingContent = {
                            Text("${d["conversationName"] ?: ""} · " + (d["updatedAt"] as? String).toDisplayTime())
                        },
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}

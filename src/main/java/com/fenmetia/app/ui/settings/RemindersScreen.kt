package com.fenmetia.app.ui.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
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

@Composable
fun RemindersScreen(
    onBack: () -> Unit,
    vm: RemindersViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val items by vm.items.collectAsStateWithLifecycle()
    val loading by vm.loading.collectAsStateWithLifecycle()
    val error by vm.error.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(title = { Text("提醒") }, navigationIcon = { Back(onBack) })
        },
    ) { padding ->
        when {
            // The spinner shows only while the list is still empty, so a refresh with reminders
            // already loaded keeps them on screen.
            loading && items.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            // Reached only when not loading, so this means the load finished with no reminders, or
            // failed with its message.
            items.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                        ?: Text("暂无提醒", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            else -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // Each reminder is a raw field map from the view model
                items(items) { r ->
                    ListItem(
                        headlineContent = { Text(reminderSubject(r)) },
                        supportingContent = { Text(reminderText(r)) },
                        trailingContent = {
                            if (r["done"] != true) {
                                // The button appears whenever "done" is not exactly true, so a
                                // missing or non-Boolean value still counts as pending. The id
                                // arrives as a JSON number and is passed as an Int.
                                IconButton(onClick = { (r["id"] as? Number)?.let { vm.markDone(it.toInt()) } }) {
                                    Icon(Icons.Outlined.Done, contentDescription = "标记完成")
                                }
                            } else {
                                Text("已完成", style = MaterialTheme.typography.labelSmall)
                            }
                        },
                    )
                    // Drawn after every row, the last one included.
                    HorizontalDivider()
                }
            }
        }
    }
}

/** What the reminder is about: its text. */
internal fun reminderSubject(r: Map<String, Any?>): String = r["content"]?.toString() ?: "提醒"

/** When it is due. */
internal fun reminderText(r: Map<String, Any?>): String = "提醒时间：" + (r["remindAt"] as? String).toDisplayTime()

/*
 * Shows the user's blocked accounts from BlockedUsersViewModel and lets each one be unblocked from
 * its row. The screen keeps no state of its own: it reads the users and loading flows and picks
 * one of three bodies from them, which are a spinner, an empty-list hint or the list. Each row's
 * button passes that row's blockedUserId to vm.unblock, so any change to the list has to come back
 * through vm.users before the screen shows it.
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
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.ui.common.AvatarView

/** 屏蔽用户列表，可逐个解除屏蔽。 */
@Composable
fun BlockedUsersScreen(
    onBack: () -> Unit,
    vm: BlockedUsersViewModel = hiltViewModel(),
) {
    // Collection is lifecycle-aware, so it pauses while the screen is below STARTED and resumes
    // with the latest value.
    val users by vm.users.collectAsStateWithLifecycle()
    val loading by vm.loading.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("屏蔽用户") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        when {
            // The spinner appears only while a load has nothing to show yet; on a reload with
            // users already present, the list stays on screen.
            loading && users.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Reached only when loading is false and the list is empty, because the
            // loading-and-empty case is caught first.
            users.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("没有屏蔽的用户", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            else -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // blockedUserId is the item key, so ids must be unique within users; LazyColumn
                // throws on a duplicate key.
                items(users, key = { it.blockedUserId }) { u ->
                    ListItem(
                        headlineContent = { Text(u.displayName) },
                        leadingContent = { AvatarView(url = u.avatar, name = u.displayName) },
                        trailingContent = { TextButton(onClick = { vm.unblock(u.blockedUserId) }) { Text("解除屏蔽") } },
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}

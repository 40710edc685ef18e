/*
 * Shows friend requests from FriendRequestsViewModel, which also gives a loading flag and a
 * one-shot message. Each message shows as a snackbar and is then cleared. The content is a
 * spinner, an empty text or a list. Pending requests get reject and accept buttons that pass the
 * request id to the ViewModel, and accepted or rejected ones show a status word.
 */
package com.fenmetia.app.ui.contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import com.fenmetia.app.ui.common.AvatarView

/** 新的朋友：收到的好友请求，待处理的可接受或拒绝。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FriendRequestsScreen(onBack: () -> Unit, vm: FriendRequestsViewModel = hiltViewModel()) {
    val requests by vm.requests.collectAsStateWithLifecycle()
    val isLoading by vm.isLoading.collectAsStateWithLifecycle()
    val message by vm.message.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the message: showSnackbar suspends until it goes away, then clearMessage resets it,
    // so the same text can show again later.
    LaunchedEffect(message) { message?.let { snackbarHostState.showSnackbar(it); vm.clearMessage() } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("新的朋友") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { pad ->
        when {
            // The spinner shows only with no requests to display, so a reload keeps the existing
            // rows.
            isLoading && requests.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Not loading and no requests.
            requests.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) {
                    Text("暂无好友请求", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            else -> LazyColumn(Modifier.fillMaxSize().padding(pad)) {
                // Rows are keyed by request id. With no fromUser the name becomes "用户" plus
                // fromUserId, so 42 gives "用户42", and a null id gives just "用户". A blank request
                // message is hidden.
                items(requests, key = { it.id }) { req ->
                    val name = req.fromUser?.displayName ?: "用户${req.fromUserId ?: ""}"
                    // The avatar uses fromUser's image, and the computed name is passed along as
                    // well.
                    ListItem(
                        headlineContent = { Text(name) },
                        supportingContent = { req.message?.takeIf { it.isNotBlank() }?.let { Text(it) } },
                        leadingContent = { AvatarView(url = req.fromUser?.avatar, name = name) },
                        trailingContent = {
                            when {
                                // Checked in this order, with no else, so a request in none of the
                                // three states shows no trailing content.
                                req.isPending() -> Row {
                                    // Only the request id is sent; the row changes once the
                                    // ViewModel's list changes.
                                    OutlinedButton(onClick = { vm.reject(req.id) }) { Text("拒绝") }
                                    Button(onClick = { vm.accept(req.id) }) { Text("接受") }
                                }
                                // Finished requests show text only, with no buttons.
                                req.isAccepted() -> Text("已添加")
                                req.isRejected() -> Text("已拒绝")
                            }
                        },
                    )
                    // A divider follows every row, the last one included.
                    Divider()
                }
            }
        }
    }
}

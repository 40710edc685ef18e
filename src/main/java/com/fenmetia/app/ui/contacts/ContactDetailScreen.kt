/*
 * Shows one contact's profile screen: avatar, name, ID and bio come from the view model's user and
 * contactNickname flows, and buttons start a chat, a voice call or a video call. A top-bar
 * overflow menu opens report, block and delete dialogs or calls onSettings. The dialog flags are
 * local remembered state and are not held in the view model, so they drive which dialog is drawn.
 * vm.load runs once per userId. Messages in the view model's toast flow are shown as snackbars and
 * then cleared.
 */
package com.fenmetia.app.ui.contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import com.fenmetia.app.data.model.User
import com.fenmetia.app.ui.common.AvatarView
import com.fenmetia.app.ui.common.ReportDialog

/**
 * onNavigateToCall and onSettings default to no-ops, so the voice, video and settings actions only
 * leave this screen when the caller supplies handlers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactDetailScreen(
    userId: Int,
    onNavigateBack: () -> Unit,
    onNavigateToChat: (Int) -> Unit,
    onNavigateToCall: (conversationId: Int, callId: Int, callType: String) -> Unit = { _, _, _ -> },
    onSettings: () -> Unit = {},
    vm: ContactDetailViewModel = hiltViewModel()
) {
    val user by vm.user.collectAsStateWithLifecycle()
    val toast by vm.toast.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Kept as a MutableState object instead of a delegated var because the same holder is passed
    // to DeleteContactAction below, which needs the state itself and not a copied Boolean.
    val showDeleteDialog = remember { mutableStateOf(false) }
    var showBlockDialog by remember { mutableStateOf(false) }
    var showReportDialog by remember { mutableStateOf(false) }
    var showMenu by remember { mutableStateOf(false) }

    // Keyed on userId, so showing the same composable for a different contact calls load again
    // with the new id.
    LaunchedEffect(userId) { vm.load(userId) }
    // showSnackbar suspends until the snackbar goes away, and only then is clearToast called. If a
    // new toast arrives first, the key changes, this effect is cancelled and restarted, and
    // clearToast is never called for the older toast.
    LaunchedEffect(toast) { toast?.let { snackbarHostState.showSnackbar(it); vm.clearToast() } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
                actions = {
                    Box {
                        IconButton(onClick = { showMenu = true }) {
                            Icon(Icons.Default.MoreVert, contentDescription = "更多")
                        }
                        // Placed in the same Box as the MoreVert button, so the menu opens
                        // anchored to that button. Tapping outside the menu only closes it.
                        DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                            // Each item first sets showMenu to false, so the menu is gone before
                            // its dialog or callback takes over.
                            DropdownMenuItem(
                                text = { Text("举报") },
                                leadingIcon = { Icon(Icons.Default.Flag, contentDescription = null) },
                                onClick = { showMenu = false; showReportDialog = true }
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.block_user)) },
                                leadingIcon = { Icon(Icons.Default.Block, contentDescription = null) },
                                onClick = { showMenu = false; showBlockDialog = true }
                            )
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.delete), color = MaterialTheme.colorScheme.error) },
                                leadingIcon = { Icon(Icons.Default.Delete, contentDescription = null, tint = MaterialTheme.colorScheme.error) },
                                onClick = { showMenu = false; showDeleteDialog.value = true }
                            )
                            DropdownMenuItem(text = { Text(stringResource(R.string.settings)) }, onClick = { showMenu = false; onSettings() })
                        }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { pad ->
        Column(
            modifier = Modifier.fillMaxSize().padding(pad).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val contactNick by vm.contactNickname.collectAsStateWithLifecycle()
            // The name shown is a non-blank contact nickname, then the user's displayName, then
            // the literal "User". For example, a nickname of "  " is blank, so a loaded user's
            // displayName is shown instead.
            val shown = contactNick?.takeIf { it.isNotBlank() } ?: user?.displayName ?: "User"
            AvatarView(url = user?.avatar, size = 80, name = shown)
            Spacer(Modifier.height(12.dp))
            Text(text = shown, style = MaterialTheme.typography.headlineMedium)
            // The user is read through a delegated property, so Kotlin does not smart-cast it;
            // this null check is what guards the !! on the ID line.
            if (user != null) {
                Spacer(Modifier.height(4.dp))
                Text(text = "ID: ${user!!.openId}", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
            // Only a null bio hides this line; an empty bio still adds an empty Text.
            user?.bio?.let { Text(it, color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.bodyMedium) }
            Spacer(Modifier.height(24.dp))

            // SpaceEvenly spreads the three icon-and-label columns across the full width with
            // equal gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // startChat creates or fetches the private conversation in viewModelScope, so
                    // navigation still happens if this composable leaves composition first.
                    IconButton(onClick = StartChatAction(vm, userId, onNavigateToChat)) { Icon(Icons.Default.Message, contentDescription = null) }
                    Text(stringResource(R.string.chat))
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // startCall creates the call in the private conversation, then the call opens.
                    IconButton(onClick = StartCallAction(vm, userId, onNavigateToCall)) { Icon(Icons.Default.Phone, contentDescription = null) }
                    Text(stringResource(R.string.voice))
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Shares onNavigateToCall with the voice button; which callType reaches it is
                    // decided inside StartCallWithFlagAction.
                    IconButton(onClick = StartCallWithFlagAction(vm, userId, onNavigateToCall)) { Icon(Icons.Default.Videocam, contentDescription = null) }
                    Text(stringResource(R.string.video))
                }
            }
        }
    }

    // Delete dialog
    if (showDeleteDialog.value) {
        // The confirm button does not reset the flag or navigate here; it passes showDeleteDialog
        // and onNavigateBack to DeleteContactAction. Dismissing or cancelling only sets the flag
        // to false.
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                TextButton(onClick = DeleteContactAction(vm, userId, showDeleteDialog, onNavigateBack)) { Text(stringResource(R.string.delete), color = androidx.compose.ui.graphics.Color(0xFFEF4444)) }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.delete)) },
            text = { Text("确定删除该联系人吗？") }
        )
    }

    // Block dialog
    if (showBlockDialog) {
        // Confirming clears the flag before calling vm.block, so the dialog closes on the next
        // recomposition. Unlike the delete dialog, blocking does not navigate away from the
        // screen.
        AlertDialog(
            onDismissRequest = { showBlockDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showBlockDialog = false
                    vm.block(userId)
                }) { Text(stringResource(R.string.block_user), color = androidx.compose.ui.graphics.Color(0xFFEF4444)) }
            },
            dismissButton = { TextButton(onClick = { showBlockDialog = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.block_user)) },
            text = { Text("确定拉黑该用户吗？") }
        )
    }

    if (showReportDialog) {
        // Uses the same nickname-then-displayName order as the header, but the final fallback
        // includes userId instead of "User". With no nickname and no loaded user, userId 42 yields
        // a label ending in "#42". The flow is collected only while this dialog is shown.
        val reportedName = vm.contactNickname.collectAsStateWithLifecycle().value?.takeIf { it.isNotBlank() } ?: user?.displayName ?: "用户 #$userId"
        // Submitting closes the dialog first and then passes the reason and description to
        // vm.reportUser together with userId. Any result would only come back through the view
        // model, for example through the toast flow.
        ReportDialog(
            targetType = "user",
            targetLabel = "用户 $reportedName",
            onDismiss = { showReportDialog = false },
            onSubmit = { reason, desc ->
                showReportDialog = false
                vm.reportUser(userId, reason, desc)
            }
        )
    }
}

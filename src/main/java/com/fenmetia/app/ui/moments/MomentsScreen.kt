package com.fenmetia.app.ui.moments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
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
import com.fenmetia.app.data.model.Moment
import com.fenmetia.app.ui.common.MainTabBar
import com.fenmetia.app.ui.common.ReportDialog

/**
 * 朋友圈（"朋友圈"标签页）：自己和联系人的动态，点赞、评论，举报或拉黑作者；右下角按钮发布动态。
 */
@Composable
fun MomentsScreen(
    onOpenCreateMoment: () -> Unit,
    onNavigateToChats: () -> Unit,
    onNavigateToContacts: () -> Unit,
    onNavigateToProfile: () -> Unit,
    vm: MomentsVM = hiltViewModel(),
) {
    val moments by vm.moments.collectAsStateWithLifecycle()
    val refreshing by vm.refreshing.collectAsStateWithLifecycle()
    val toast by vm.toast.collectAsStateWithLifecycle()
    val commentsByMoment by vm.commentsByMoment.collectAsStateWithLifecycle()
    // The cards set these to ask for the report, block or comment view; closing a view clears it.
    val reportTarget = remember { mutableStateOf<Moment?>(null) }
    val blockTarget = remember { mutableStateOf<Moment?>(null) }
    val commentTarget = remember { mutableStateOf<Moment?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Composed again on coming back from posting: the feed reloads and shows the new moment.
    LaunchedEffect(Unit) { vm.load() }
    LaunchedEffect(toast) { toast?.let { snackbarHostState.showSnackbar(it); vm.clearToast() } }

    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.moments)) }) },
        bottomBar = {
            MainTabBar(
                selected = 2,
                onMessagesClick = onNavigateToChats,
                onContactsClick = onNavigateToContacts,
                onMomentsClick = {},
                onProfileClick = onNavigateToProfile,
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onOpenCreateMoment) {
                Icon(Icons.Default.Add, contentDescription = stringResource(R.string.publish_moment))
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        when {
            refreshing && moments.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            moments.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("暂无动态", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            else -> LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                items(moments, key = { it.id }) { m ->
                    MomentCardContent(m, vm, reportTarget, blockTarget, commentTarget)
                    Divider()
                }
            }
        }
    }

    commentTarget.value?.let { m ->
        var text by remember(m.id) { mutableStateOf("") }
        ModalBottomSheet(onDismissRequest = { commentTarget.value = null }) {
            Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
                Text("评论", style = MaterialTheme.typography.titleMedium)
                Box(Modifier.weight(1f, fill = false)) {
                    MomentCommentSheetContent(commentsByMoment[m.id].orEmpty(), vm, m)
                }
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        label = { Text("写评论") },
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClick = { vm.postComment(m.id, text) { text = "" } }) { Text("发送") }
                }
            }
        }
    }

    reportTarget.value?.let { m ->
        ReportDialog(
            targetType = "moment",
            targetLabel = "动态",
            onDismiss = { reportTarget.value = null },
            onSubmit = { reason, desc ->
                reportTarget.value = null
                vm.reportMoment(m.id, reason, desc)
            },
        )
    }

    blockTarget.value?.let { m ->
        AlertDialog(
            onDismissRequest = { blockTarget.value = null },
            confirmButton = {
                TextButton(onClick = {
                    blockTarget.value = null
                    vm.blockAuthor(m.user?.id ?: m.userId)
                }) { Text(stringResource(R.string.block_user), color = MaterialTheme.colorScheme.error) }
            },
            dismissButton = { TextButton(onClick = { blockTarget.value = null }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.block_user)) },
            text = { Text("确定拉黑「${m.displayUserName}」吗？其动态将不再显示。") },
        )
    }
}

/*
 * Per-contact settings: remark name, mute, pin and clear history, all read from one state object
 * in ContactSettingsViewModel. It loads for userId when first shown. A toast in the state is shown
 * as a snackbar and then cleared. The mute and pin switches and the clear row stay disabled until
 * state.convReady. Clearing asks for confirmation in a dialog first.
 */
package com.fenmetia.app.ui.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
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

/** 联系人设置：备注名，与该联系人私聊的免打扰、置顶，清空聊天记录。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactSettingsScreen(
    userId: Int,
    onBack: () -> Unit,
    vm: ContactSettingsViewModel = hiltViewModel(),
) {
    // A single state object carries the nickname, the dirty and saving flags, mute, pin, convReady
    // and the pending toast.
    val state by vm.state.collectAsStateWithLifecycle()
    // Held only in composition; it just decides whether the confirmation dialog is shown.
    var confirmClear by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on userId, so recomposing with the same id does not reload, while a different id loads
    // again.
    LaunchedEffect(userId) { vm.load(userId) }
    // showSnackbar suspends until the snackbar goes away, and then clearToast resets the toast. A
    // new toast that arrives meanwhile restarts this effect, cancelling the current snackbar.
    LaunchedEffect(state.toast) { state.toast?.let { snackbarHostState.showSnackbar(it); vm.clearToast() } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.chat_settings)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            // The remark field takes the remaining width, leaving the save button at its natural
            // size.
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The field shows state.nickname and sends each edit to the ViewModel, so the text
                // lives in its state, not here.
                OutlinedTextField(
                    value = state.nickname,
                    onValueChange = vm::onNicknameChange,
                    label = { Text("备注名") },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                // Save is allowed only when the remark has changed and no save is running; it
                // passes userId again, not a stored copy.
                TextButton(
                    onClick = { vm.saveRemark(userId) },
                    enabled = state.remarkDirty && !state.savingRemark,
                ) { Text("保存") }
            }
            Divider()
            // The switch shows the state value and sends the new value to setMuted, so it moves
            // only when the state changes.
            ListItem(
                headlineContent = { Text("消息免打扰") },
                trailingContent = { Switch(checked = state.isMuted, onCheckedChange = vm::setMuted, enabled = state.convReady) },
            )
            // Same pattern as mute, going through setPinned.
            ListItem(
                headlineContent = { Text("置顶聊天") },
                trailingContent = { Switch(checked = state.isPinned, onCheckedChange = vm::setPinned, enabled = state.convReady) },
            )
            Divider()
            // While convReady is false, taps are ignored; a tap only opens the confirmation, it
            // does not clear.
            ListItem(
                headlineContent = { Text("清空聊天记录", color = MaterialTheme.colorScheme.error) },
                modifier = Modifier.clickable(enabled = state.convReady) { confirmClear = true },
            )
        }
    }

    // Drawn outside the Scaffold but in the same composition, as an overlay while the flag is set.
    if (confirmClear) {
        // Confirming resets the flag before calling clearHistory, so the dialog closes at once
        // whatever the call does; back or an outside tap also just closes it.
        AlertDialog(
            onDismissRequest = { confirmClear = false },
            confirmButton = {
                TextButton(onClick = { confirmClear = false; vm.clearHistory() }) {
                    Text("清空", color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = { TextButton(onClick = { confirmClear = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text("清空聊天记录") },
            text = { Text("确定清空与该联系人的聊天记录吗？") },
        )
    }
}

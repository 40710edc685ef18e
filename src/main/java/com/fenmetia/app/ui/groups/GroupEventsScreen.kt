package com.fenmetia.app.ui.groups

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R

/** 群活动：活动列表和各自的报名人数，参加 / 不参加 / 待定，新建活动。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupEventsScreen(onBack: () -> Unit, vm: GroupEventsVM = hiltViewModel()) {
    val events by vm.events.collectAsStateWithLifecycle()
    val toast by vm.toast.collectAsStateWithLifecycle()
    var creating by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(toast) { toast?.let { snackbarHostState.showSnackbar(it); vm.clearToast() } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.group_events)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
                actions = {
                    IconButton(onClick = { creating = true }) {
                        Icon(Icons.Default.Add, contentDescription = stringResource(R.string.new_event))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { pad ->
        if (events.isEmpty()) {
            Text("暂无活动", color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(pad).padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxSize().padding(pad)) {
            items(events, key = { it.id }, contentType = GroupEventsItemContentType) { ev ->
                Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
                    GroupEventsCardContent(ev, vm)(this)
                    Text(
                        stringResource(R.string.attend, ev.rsvps.orEmpty().count { it.isGoing }),
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(start = 12.dp, bottom = 12.dp),
                    )
                }
            }
        }
    }

    if (creating) {
        var title by remember { mutableStateOf("") }
        var startAt by remember { mutableStateOf("") }
        var location by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { creating = false },
            title = { Text(stringResource(R.string.new_event)) },
            text = {
                Column {
                    OutlinedTextField(value = title, onValueChange = { title = it }, label = { Text("标题") }, singleLine = true)
                    OutlinedTextField(value = startAt, onValueChange = { startAt = it }, label = { Text(stringResource(R.string.event_start_hint)) }, singleLine = true)
                    OutlinedTextField(value = location, onValueChange = { location = it }, label = { Text(stringResource(R.string.location_optional)) }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton(onClick = { vm.create(title, startAt, location); creating = false }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { creating = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

package com.fenmetia.app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/** 封禁申诉：写明理由后提交。 */
@Composable
fun BanAppealScreen(
    onBack: () -> Unit,
    vm: BanAppealVM = hiltViewModel(),
) {
    val state by vm.state.collectAsStateWithLifecycle()
    var reason by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("账号申诉") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (state is BanAppealVM.State.Submitted) {
                Text("申诉已提交，我们会尽快处理。", color = MaterialTheme.colorScheme.primary)
                return@Column
            }
            OutlinedTextField(
                value = reason,
                onValueChange = { reason = it },
                label = { Text("申诉理由") },
                placeholder = { Text("请说明情况，以便我们核实") },
                modifier = Modifier.fillMaxWidth().height(160.dp),
            )
            (state as? BanAppealVM.State.Error)?.let { Text(it.msg, color = MaterialTheme.colorScheme.error) }
            val submitting = state is BanAppealVM.State.Submitting
            Button(onClick = { vm.submit(reason) }, enabled = !submitting && reason.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(if (submitting) "提交中…" else "提交申诉")
            }
        }
    }
}

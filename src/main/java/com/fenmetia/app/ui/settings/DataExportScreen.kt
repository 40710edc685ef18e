/*
 * Runs a data export through DataExportViewModel and then offers the resulting file to other apps.
 * The screen renders from a single state value. Exporting shows progress. Done carries a uri that
 * both the share intent and the view intent use. Every other state shows the start button, and
 * Error also shows its message. The composable's Context is passed to vm.export and is also used
 * to launch the chooser intents.
 */
package com.fenmetia.app.ui.settings

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/** 导出我的数据：生成 JSON 文件后分享或打开。 */
@Composable
fun DataExportScreen(
    onBack: () -> Unit,
    vm: DataExportViewModel = hiltViewModel(),
) {
    val ctx = LocalContext.current
    val state by vm.state.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("导出我的数据") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("导出你的个人资料、联系人、会话和消息的副本（JSON 文件）。")
            // s is a local copy, so the branches can smart-cast it to Done or Error; the delegated
            // state property cannot be smart-cast itself.
            when (val s = state) {
                is DataExportViewModel.State.Exporting -> {
                    CircularProgressIndicator()
                    Text("正在导出…")
                }
                is DataExportViewModel.State.Done -> {
                    Text("导出完成", color = MaterialTheme.colorScheme.primary)
                    // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the uri from
                    // EXTRA_STREAM; without it, a receiver could not open a content uri it does
                    // not own.
                    Button(onClick = {
                        val send = Intent(Intent.ACTION_SEND).setType("application/json")
                            .putExtra(Intent.EXTRA_STREAM, s.uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        ctx.startActivity(Intent.createChooser(send, "分享或保存"))
                    }, modifier = Modifier.fillMaxWidth()) { Text("分享或保存") }
                    // Viewers read the file from the intent's data, so the uri goes into
                    // setDataAndType here rather than into an extra; the read grant is needed for
                    // the same reason as when sharing.
                    OutlinedButton(onClick = {
                        val view = Intent(Intent.ACTION_VIEW).setDataAndType(s.uri, "application/json")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        ctx.startActivity(Intent.createChooser(view, "打开文件"))
                    }, modifier = Modifier.fillMaxWidth()) { Text("打开文件") }
                }
                else -> {
                    // This branch covers both the initial state and Error, so after a failure the
                    // start button is offered again as a retry.
                    if (s is DataExportViewModel.State.Error) Text(s.msg, color = MaterialTheme.colorScheme.error)
                    Button(onClick = { vm.export(ctx) }, modifier = Modifier.fillMaxWidth()) { Text("开始导出") }
                }
            }
        }
    }
}

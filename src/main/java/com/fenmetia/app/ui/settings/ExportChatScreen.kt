/*
 * Compose screen that lets the user pick a text, JSON or HTML export format, asks the view model
 * to build the export, and then shows, previews and shares the result. It observes two flows from
 * the view model: running disables the button and shows a spinner, and result switches between a
 * success card and an error line. Local state keeps the chip currently selected apart from the
 * format that was actually exported. Sharing writes the text to a file under cacheDir/exports,
 * wraps it in a FileProvider URI and opens an ACTION_SEND chooser.
 */
package com.fenmetia.app.ui.settings

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.util.userMessage

/**
 * 聊天记录导出界面。
 *
 * 流程：选择格式（文本/JSON/HTML）→ 点击导出 → 生成字符串
 * → 写到 cacheDir 并通过 FileProvider 分享（Intent.ACTION_SEND）。
 */
@Composable
fun ExportChatScreen(
    onBack: () -> Unit,
    vm: ExportChatViewModel = hiltViewModel()
) {
    val running = vm.running.collectAsStateWithLifecycle()
    val result = vm.result.collectAsStateWithLifecycle()
    val ctx = LocalContext.current
    // Chip selection; the default "text" equals one chip's value, so a chip is selected from the
    // start.
    val format = remember { mutableStateOf("text") }
    // Set only when the export button is tapped, so changing the chip later does not change the
    // extension used to share a result already produced.
    val exportedFormat = remember { mutableStateOf("text") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("导出聊天记录") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "返回")
                    }
                }
            )
        }
    ) { pad ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("选择导出格式", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each chip compares its own value with format.value, and the three values differ,
                // so exactly one chip shows as selected.
                FormatChip("纯文本", "text", format.value) { format.value = it }
                FormatChip("JSON", "json", format.value) { format.value = it }
                FormatChip("HTML", "html", format.value) { format.value = it }
            }
            Spacer(Modifier.height(16.dp))
            // The tapped format is stored before vm.export is called, so it is already recorded
            // when the result arrives.
            Button(
                onClick = { exportedFormat.value = format.value; vm.export(format.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !running.value,
                content = {
                    if (running.value) {
                        // The spinner and the disabled button both follow running, so this button
                        // cannot start a second export while one is in progress.
                        CircularProgressIndicator(
                            modifier = Modifier.height(20.dp),
                            strokeWidth = 2.dp
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                    Text(if (running.value) "生成中…" else "生成并导出")
                }
            )
            // A null result shows nothing; otherwise onSuccess and onFailure each render only
            // their own branch of the Result.
            result.value?.let { r ->
                Spacer(Modifier.height(16.dp))
                // The success value is destructured into the export text and its MIME type, which
                // are both passed on to sharing.
                r.onSuccess { (text, mime) ->
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text("导出完成", style = MaterialTheme.typography.titleSmall)
                                Spacer(Modifier.height(8.dp))
                                // This is the String length, which counts UTF-16 code units, not
                                // visible characters.
                                Text("长度：${text.length} 字符")
                                Spacer(Modifier.height(12.dp))
                                // The format chosen when export was tapped is captured with this
                                // result, so the file extension matches the text and mime of the
                                // finished result.
                                val onShare = remember(vm, ctx, mime, text) {
                                    val fmt = exportedFormat.value
                                    {
                                        shareExport(
                                            ctx = ctx,
                                            conversationId = vm.conversationId,
                                            format = fmt,
                                            text = text,
                                            mime = mime
                                        )
                                    }
                                }
                                Button(
                                    onClick = onShare,
                                    modifier = Modifier.fillMaxWidth(),
                                    content = { Text("分享到…") }
                                )
                                Spacer(Modifier.height(8.dp))
                                // Preview only: a 5000-character export shows its first 2000
                                // characters plus a newline and an ellipsis; maxLines and Ellipsis
                                // can clip it further, but sharing always uses the full text.
                                Text(
                                    text = if (text.length > 2000) text.take(2000) + "\n…" else text,
                                    style = MaterialTheme.typography.bodySmall,
                                    maxLines = 10,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    )
                }
                // userMessage turns the throwable into display text, with the given string as the
                // fallback.
                r.onFailure {
                    Text(
                        "导出失败：" + userMessage(it, "未知错误"),
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
        }
    }
}

@Composable
private fun FormatChip(label: String, value: String, current: String, onPick: (String) -> Unit) {
    val selected = current == value
    // Keyed on onPick and value, so the chip keeps the same click lambda across recompositions
    // while neither one changes.
    val onClick = remember(onPick, value) { { onPick(value) } }
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) }
    )
}

/**
 * 把导出文本写入 cacheDir 临时文件，并通过 FileProvider 的 URI 交给系统分享。
 */
private fun shareExport(ctx: android.content.Context, conversationId: Int, format: String, text: String, mime: String) {
    // Any format other than json or html, including "text", falls back to txt.
    val ext = when (format) {
        "json" -> "json"
        "html" -> "html"
        else -> "txt"
    }
    // The mkdirs result is ignored; an existing exports folder is reused as it is.
    val dir = java.io.File(ctx.cacheDir, "exports").apply { mkdirs() }
    // The conversation id and current millis make each name distinct, for example
    // chat_42_<millis>.json, so every share creates a new cache file.
    val f = java.io.File(dir, "chat_${conversationId}_${System.currentTimeMillis()}.$ext")
    f.writeText(text)
    // The authority must match a provider declared for this package, and its paths must cover
    // cacheDir/exports, otherwise getUriForFile throws IllegalArgumentException.
    val uri = androidx.core.content.FileProvider.getUriForFile(
        ctx,
        ctx.packageName + ".fileprovider",
        f
    )
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = mime
        putExtra(Intent.EXTRA_STREAM, uri)
        // Without this grant, the receiving app cannot read the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when ctx is not an Activity context.
    ctx.startActivity(
        Intent.createChooser(intent, "分享聊天记录").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

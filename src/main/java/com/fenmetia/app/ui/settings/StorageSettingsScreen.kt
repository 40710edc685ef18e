/*
 * Shows the app's cache size and offers a button to clear it. The size is measured once on an IO
 * thread and held in Compose state. While that state is negative, a placeholder is shown. The same
 * size, clearing and lastCleared state objects are passed to ClearCacheAction, so the screen
 * redraws from whatever that action writes. The helpers below add up file sizes by walking the
 * internal and external cache folders, or delete what those folders contain.
 */
package com.fenmetia.app.ui.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/**
 * 设置 - 存储管理.
 *
 * <p><b>行为</b>：
 * <ul>
 *   <li>打开时 IO 协程测算 {@code cacheDir} 大小（含 {@code externalCacheDir}）</li>
 *   <li>"清理缓存"按钮 → 删除两个 cacheDir 下所有文件</li>
 * </ul>
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StorageSettingsScreen(onBack: () -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()

    // -1 means "not measured yet": the text shows the placeholder, and the button stays disabled
    // because its enabled check needs sizeBytes > 0.
    val size = remember { mutableLongStateOf(-1L) }
    var sizeBytes by size
    val clearing = remember { mutableStateOf(false) }
    val lastCleared = remember { mutableStateOf<Long?>(null) }

    // The Unit key runs this only when the screen enters composition. The recursive file walk
    // blocks, so it runs on Dispatchers.IO.
    LaunchedEffect(Unit) {
        sizeBytes = withContext(Dispatchers.IO) { ctx.measureAppCache() }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("存储管理") },
                navigationIcon = { BackIcon(onBack) },
            )
        },
    ) { pad ->
        Column(
            modifier = Modifier.fillMaxSize().padding(pad).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("缓存大小", style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = if (sizeBytes < 0) "计算中…" else formatBytes(sizeBytes),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The action re-measures after clearing instead of assuming zero, since files that
            // fail to delete still count.
            Button(
                onClick = ClearCacheAction(scope, clearing, size, ctx, lastCleared),
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !clearing.value && sizeBytes > 0,
            ) {
                ClearCacheButtonContent(clearing)
            }
            // lastCleared starts as null, so this line appears only after something stores a freed
            // byte count.
            lastCleared.value?.let {
                Text("已释放 ${formatBytes(it)}", style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** 计算两个 cache 目录总字节数 */
internal fun Context.measureAppCache(): Long {
    var total = 0L
    // listOfNotNull skips externalCacheDir when it is null, for example when external storage is
    // unavailable.
    listOfNotNull(cacheDir, externalCacheDir).forEach { total += folderSize(it) }
    return total
}

/**
 * Recursive sum: a file counts as its length, and a folder counts as the sum of its children. A
 * missing path adds 0, and so does a folder whose listFiles() returns null. Example: a.bin (1000)
 * + b.bin (2000) + sub/c.bin (500) gives 3500.
 */
private fun folderSize(dir: java.io.File?): Long {
    if (dir == null || !dir.exists()) return 0L
    if (dir.isFile) return dir.length()
    var s = 0L
    dir.listFiles()?.forEach { s += folderSize(it) }
    return s
}

/** 递归删除两个 cache 目录下的所有内容（保留顶层目录本身） */
internal fun Context.clearAppCache() {
    // Only the children are deleted, so the cache folders themselves stay. The result of
    // deleteRecursively is ignored, so anything that fails to delete is simply left in place.
    listOfNotNull(cacheDir, externalCacheDir).forEach { dir ->
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/**
 * 1023 gives "1023 B" and 1536 gives "1.50 KB". The loop stops at TB, so larger sizes stay in TB.
 * Locale.ROOT keeps '.' as the decimal separator.
 */
private fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var v = bytes / 1024.0
    var i = 0
    while (v >= 1024 && i < units.size - 1) { v /= 1024.0; i++ }
    return "%.2f %s".format(java.util.Locale.ROOT, v, units[i])
}

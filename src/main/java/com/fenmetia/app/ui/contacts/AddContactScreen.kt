/*
 * Renders the add-contact screen, where typed Open IDs and scanned QR codes both lead to lookups
 * or joins. Scanned text is parsed and dispatched by target kind: users go to AddContactViewModel,
 * group invite codes go to GroupMembersViewModel, and web links open in an external app. Failures
 * and invalid codes are reported through vm.reportMessage, and the message card below the search
 * field shows whatever message the view model exposes. The results and sent streams are handed to
 * AddContactListContent, which supplies the list body.
 */
package com.fenmetia.app.ui.contacts

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.ui.groups.GroupMembersViewModel
import com.fenmetia.app.util.ImChatQrTarget
import com.fenmetia.app.util.parseImChatQr
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

/**
 * The opt-in is required because the Material 3 TopAppBar is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddContactScreen(
    onNavigateBack: () -> Unit,
    vm: AddContactViewModel = hiltViewModel(),
    groupVm: GroupMembersViewModel = hiltViewModel(),
) {
    // Both results and sent stay as State objects rather than being unwrapped with by, so
    // AddContactListContent receives the State itself instead of values read here.
    val results = vm.results.collectAsStateWithLifecycle()
    val sent = vm.sent.collectAsStateWithLifecycle()
    val message by vm.message.collectAsStateWithLifecycle()
    // The keyword is kept with remember, so the typed text lasts only as long as this composition.
    var keyword by remember { mutableStateOf("") }
    val ctx = LocalContext.current
    val scanLauncher = rememberLauncherForActivityResult(ScanContract()) { result ->
        val raw = result.contents
        // A cancelled scan returns null contents. The branch returns silently for that case and
        // for blank text, so no error card appears.
        if (raw.isNullOrBlank()) return@rememberLauncherForActivityResult
        // The when covers every target kind, and null stands for text that parseImChatQr could not
        // recognise. That null case shows the raw scanned text back to the user.
        when (val target = parseImChatQr(raw)) {
            is ImChatQrTarget.User -> vm.lookupUser(target.openId)
            // The group's invite code: join through the group endpoints.
            is ImChatQrTarget.Group -> groupVm.joinByCode(target.groupId, vm::reportMessage)
            is ImChatQrTarget.WebUrl -> {
                // startActivity throws when no installed app can handle the URL. runCatching turns
                // that failure into a message card instead of a crash.
                runCatching { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target.url))) }
                    .onFailure { vm.reportMessage("无法打开链接：${target.url}") }
            }
            null -> vm.reportMessage("无效的二维码：$raw")
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("添加好友") },
                navigationIcon = { IconButton(onNavigateBack) { Text("←") } },
                actions = {
                    IconButton(onClick = {
                        scanLauncher.launch(ScanOptions().apply {
                            // Limiting the scanner to QR codes keeps other barcode formats from
                            // being decoded and fed to parseImChatQr.
                            setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                            setPrompt("扫描联系人二维码")
                        })
                    }) { Text("扫码") }
                },
            )
        },
    ) { pad ->
        Column(
            modifier = Modifier.fillMaxSize().padding(pad).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A lookup runs only when the search icon is tapped. The keyword is passed exactly as
            // typed, including empty text, with no trimming here.
            OutlinedTextField(
                value = keyword,
                onValueChange = { keyword = it },
                placeholder = { Text("输入 Open ID 添加联系人") },
                trailingIcon = {
                    IconButton(onClick = { vm.lookupUser(keyword) }) {
                        Icon(Icons.Filled.Search, contentDescription = "搜索")
                    }
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // The card is shown only while message is non-null. Closing it calls reportMessage(null)
            // rather than hiding it locally.
            message?.let {
                // The spacer sits inside the let block, so no gap is left above the list when
                // there is no message.
                Spacer(Modifier.height(8.dp))
                Card {
                    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Warning, contentDescription = null)
                        Spacer(Modifier.width(6.dp))
                        // weight(1f) lets the text take the remaining row width, which keeps the
                        // close button visible when a message is long.
                        Text(it, modifier = Modifier.weight(1f))
                        TextButton(onClick = { vm.reportMessage(null) }) { Text("关闭") }
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            LazyColumn(content = AddContactListContent(results, sent, vm))
        }
    }
}

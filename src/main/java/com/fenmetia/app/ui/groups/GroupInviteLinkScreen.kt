/*
 * Shows a group's invite code as a QR image and as copyable text, using state from
 * GroupInviteLinkVM. The screen collects three flows from the view model: the nullable code, a
 * busy flag and a nullable error message. The QR bitmap is derived from the code, and the refresh
 * action asks the view model to regenerate it. While the first code is still loading, only the
 * error card and a spinner are drawn.
 */
package com.fenmetia.app.ui.groups

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.util.generateQrBitmap

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupInviteLinkScreen(
    onBack: () -> Unit,
    vm: GroupInviteLinkVM = hiltViewModel()
) {
    val ctx = LocalContext.current
    // Collection is lifecycle-aware, so it pauses while the screen is not at least STARTED; code
    // stays null until the view model supplies one.
    val code by vm.code.collectAsStateWithLifecycle()
    val busy by vm.busy.collectAsStateWithLifecycle()
    val err by vm.error.collectAsStateWithLifecycle()

    val qrBitmap = remember(code) {
        code?.let {
            runCatching { generateQrBitmap("imchat://group-invite/$it", 600) }.getOrNull()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("群聊邀请链接") },
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                actions = {
                    IconButton(onClick = { vm.regenerate() }, enabled = !busy) {
                        Icon(Icons.Filled.Refresh, "重新生成有效期")
                    }
                }
            )
        }
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The error card is drawn before the loading check, so it stays visible above the
            // spinner as well.
            err?.let {
                Card(colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer
                )) {
                    Text(it, modifier = Modifier.padding(12.dp),
                        color = MaterialTheme.colorScheme.onErrorContainer)
                }
                Spacer(Modifier.height(12.dp))
            }
            // The spinner shows only when busy and no code exists yet; while a regeneration runs
            // with a code already present, the old QR and code stay on screen.
            if (busy && code == null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                // Ends the Column content early, so the title, QR and notice are not drawn during
                // the first load.
                return@Column
            }

            Text("扫一扫加入群聊", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(16.dp))

            // If QR generation failed, this is skipped and the code text below is still shown.
            if (qrBitmap != null) {
                Card {
                    androidx.compose.foundation.Image(
                        bitmap = qrBitmap.asImageBitmap(),
                        contentDescription = "群聊邀请二维码",
                        modifier = Modifier
                            .padding(8.dp)
                            .size(280.dp)
                    )
                }
            }
            Spacer(Modifier.height(16.dp))

            // A local copy lets the smart cast to non-null work on the delegated property, and the
            // copy lambda captures this exact value.
            val c = code
            if (c != null) {
                ListItem(
                    headlineContent = { Text("邀请码") },
                    supportingContent = { Text(c) },
                    trailingContent = {
                        IconButton(onClick = {
                            val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cm.setPrimaryClip(ClipData.newPlainText("群邀请码", c))
                        }) {
                            Icon(Icons.Filled.ContentCopy, "复制邀请码")
                        }
                    }
                )
            }

            Spacer(Modifier.height(16.dp))
            // This notice is fixed text and is not derived from any view model state.
            Text(
                "邀请码 7 天内有效，重新生成会让旧邀请立即失效。",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

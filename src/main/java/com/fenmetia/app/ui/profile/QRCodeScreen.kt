package com.fenmetia.app.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenmetia.app.ui.common.AvatarView
import com.fenmetia.app.util.generateQrBitmap

/**
 * 我的二维码：别人用"扫一扫"扫描后按 Open ID 找到我。
 */
@Composable
fun QRCodeScreen(
    onBack: () -> Unit,
    vm: QRCodeVM = hiltViewModel(),
) {
    val user = vm.user
    // The same scheme as the group invite QR code, read back by the app's own scanner.
    val qrBitmap = remember(user?.openId) {
        user?.openId?.takeIf { it.isNotBlank() }?.let {
            runCatching { generateQrBitmap("imchat://user/$it", 600) }.getOrNull()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("我的二维码") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AvatarView(url = user?.avatar, size = 64, name = user?.displayName)
            Text(user?.displayName.orEmpty(), style = MaterialTheme.typography.titleMedium)
            qrBitmap?.let { Image(it.asImageBitmap(), contentDescription = "二维码", modifier = Modifier.size(240.dp)) }
            Text("ID: ${user?.openId.orEmpty()}")
            Text("扫一扫上面的二维码，加我为联系人", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

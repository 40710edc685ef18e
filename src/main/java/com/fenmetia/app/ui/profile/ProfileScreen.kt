package com.fenmetia.app.ui.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material.icons.outlined.EmojiEmotions
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.PersonOutline
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.QrCode
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.ui.common.AvatarView

/**
 * "我"标签页：头像、昵称和 Open ID，下面是个人功能和设置入口。
 */
@Composable
fun ProfileScreen(
    onMyQRCode: () -> Unit,
    onEditProfile: () -> Unit,
    onQRCode: () -> Unit,
    onFavorites: () -> Unit,
    onTwoFactorAuth: () -> Unit,
    onDeviceManagement: () -> Unit,
    onMoments: () -> Unit,
    onSettings: () -> Unit,
    onNotificationSettings: () -> Unit,
    onPrivacySettings: () -> Unit,
    onLanguageSettings: () -> Unit,
    onStorageSettings: () -> Unit,
    onTeenMode: () -> Unit,
    onStickerManagement: () -> Unit,
    onHelp: () -> Unit,
    vm: ProfileVM = hiltViewModel(),
) {
    val user by vm.user.collectAsStateWithLifecycle()
    // Again on each return to this tab, e.g. from the profile editor.
    LaunchedEffect(Unit) { vm.reload() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("我") },
                actions = { IconButton(onClick = onMyQRCode) { Icon(Icons.Outlined.QrCode, contentDescription = "我的二维码") } },
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            ListItem(
                headlineContent = { Text(user?.displayName.orEmpty()) },
                supportingContent = { Text("ID: ${user?.openId.orEmpty()}") },
                leadingContent = { AvatarView(url = user?.avatar, size = 56, name = user?.displayName) },
                trailingContent = { Text("编辑资料") },
                modifier = Modifier.clickable(onClick = onEditProfile),
            )
            HorizontalDivider()
            Entry("我的二维码", Icons.Outlined.QrCode, onQRCode)
            Entry("收藏", Icons.Outlined.BookmarkBorder, onFavorites)
            Entry("朋友圈", Icons.Outlined.PhotoLibrary, onMoments)
            Entry("两步验证", Icons.Outlined.Security, onTwoFactorAuth)
            Entry("已登录设备", Icons.Outlined.Devices, onDeviceManagement)
            Entry("消息通知", Icons.Outlined.Notifications, onNotificationSettings)
            Entry("隐私设置", Icons.Outlined.Lock, onPrivacySettings)
            Entry("语言", Icons.Outlined.Language, onLanguageSettings)
            Entry("存储空间", Icons.Outlined.Storage, onStorageSettings)
            Entry("青少年模式", Icons.Outlined.PersonOutline, onTeenMode)
            Entry("表情 / 贴纸", Icons.Outlined.EmojiEmotions, onStickerManagement)
            Entry("帮助 / 反馈", Icons.Outlined.HelpOutline, onHelp)
            Entry("设置", Icons.Outlined.Settings, onSettings)
        }
    }
}

@Composable
private fun Entry(title: String, icon: ImageVector, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        leadingContent = { Icon(icon, contentDescription = null) },
        modifier = Modifier.clickable(onClick = onClick),
    )
    HorizontalDivider()
}

/*
 * Builds a scrollable settings list in Compose, where most rows hand their tap to a callback
 * supplied by the caller, so navigation is decided outside this screen. The terms and privacy rows
 * instead open web pages through the private openUrl helper. The delete-account row only sets
 * local state that shows a confirmation dialog. That dialog's confirm button calls the same
 * onLogout callback as the last row. The screen keeps two pieces of local state: the dialog flag
 * and a language label computed once when the screen enters composition.
 */
package com.fenmetia.app.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material.icons.outlined.Drafts
import androidx.compose.material.icons.outlined.EmojiEmotions
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Logout
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.PersonOff
import androidx.compose.material.icons.outlined.PersonOutline
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * Settings screen: account, privacy, language, storage and legal entries,
 * plus a confirmation dialog for the delete-account row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onPrivacyClick: () -> Unit,
    onNotificationClick: () -> Unit = {},
    onFavoritesClick: () -> Unit = {},
    onDraftsClick: () -> Unit = {},
    onRemindersClick: () -> Unit = {},
    onDeviceManagementClick: () -> Unit = {},
    onBanAppealClick: () -> Unit = {},
    onDataExportClick: () -> Unit = {},
    onLanguageClick: () -> Unit = {},
    onStorageClick: () -> Unit = {},
    onTeenModeClick: () -> Unit = {},
    onStickersClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onLogout: () -> Unit = {}
) {
    // The composition's context is read once here and used for both the language lookup and the
    // URL-opening rows, so those rows launch their intents from whatever context hosts this
    // screen.
    val ctx = LocalContext.current
    // A plain remember keeps the flag across recompositions but not across a configuration change
    // such as rotation, so an open dialog closes when the activity is recreated.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Reflect the current language preference inside the "Language" row's
    // supporting text.
    val currentLanguageLabel = remember {
        // A remember with no keys runs this lookup only when the screen enters composition. A
        // language change made while the screen stays composed does not update the row until the
        // screen is left and shown again. Any value other than the three listed codes, including
        // an unrecognised code, falls through to the follow-system label.
        when (LanguagePreference.current(ctx)) {
            "en" -> "English"
            "vi" -> "Tiếng Việt"
            "zh" -> "中文"
            else -> "跟随系统"
        }
    }

    // Padding from the Scaffold is applied before verticalScroll, so the scrolling column starts
    // below the top bar rather than sliding under it.
    Scaffold(
        topBar = { TopAppBar(title = { Text("设置") }, navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, "返回") }
        }) }
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad).verticalScroll(rememberScrollState())) {
            // The callbacks default to empty lambdas. A row whose callback the caller did not pass
            // still shows a click ripple, but a tap does nothing.
            ListItem(headlineContent = { Text("收藏") }, leadingContent = { Icon(Icons.Outlined.BookmarkBorder, null) }, modifier = Modifier.clickable(onClick = onFavoritesClick))
            Divider()
            // This row and the teen-mode row add a fixed supporting line under the headline. The
            // layout is otherwise the same as the single-line rows.
            ListItem(headlineContent = { Text("定时消息") },
                supportingContent = { Text("到点自动发到指定对话") },
                leadingContent = { Icon(Icons.Outlined.Schedule, null) },
                modifier = Modifier.clickable(onClick = onRemindersClick)
            )
            Divider()
            ListItem(headlineContent = { Text("草稿") }, leadingContent = { Icon(Icons.Outlined.Drafts, null) }, modifier = Modifier.clickable(onClick = onDraftsClick))
            Divider()
            ListItem(headlineContent = { Text("已登录设备") }, leadingContent = { Icon(Icons.Outlined.Devices, null) }, modifier = Modifier.clickable(onClick = onDeviceManagementClick))
            Divider()
            ListItem(headlineContent = { Text("封禁申诉") }, leadingContent = { Icon(Icons.Outlined.Gavel, null) }, modifier = Modifier.clickable(onClick = onBanAppealClick))
            Divider()
            ListItem(headlineContent = { Text("导出我的数据") }, leadingContent = { Icon(Icons.Outlined.FileDownload, null) }, modifier = Modifier.clickable(onClick = onDataExportClick))
            Divider()
            ListItem(headlineContent = { Text("隐私 / 屏蔽用户") }, leadingContent = { Icon(Icons.Outlined.PersonOff, null) }, modifier = Modifier.clickable(onClick = onPrivacyClick))
            Divider()
            ListItem(headlineContent = { Text("表情 / 贴纸") }, leadingContent = { Icon(Icons.Outlined.EmojiEmotions, null) }, modifier = Modifier.clickable(onClick = onStickersClick))
            Divider()
            ListItem(
                headlineContent = { Text("帮助 / 反馈") },
                modifier = Modifier.clickable(onClick = onHelpClick),
                leadingContent = { Icon(Icons.Outlined.HelpOutline, null) }
            )
            Divider()
            ListItem(headlineContent = { Text("青少年模式") },
                supportingContent = { Text("防沉迷 · 仅媒体消息") },
                leadingContent = { Icon(Icons.Outlined.PersonOutline, null) },
                modifier = Modifier.clickable(onClick = onTeenModeClick)
            )
            Divider()
            ListItem(headlineContent = { Text("消息通知") }, leadingContent = { Icon(Icons.Outlined.Notifications, null) }, modifier = Modifier.clickable(onClick = onNotificationClick))
            Divider()
            // The supporting text shows the label computed once above, so it reflects the
            // preference as it was when the screen was composed.
            ListItem(
                headlineContent = { Text("语言") },
                supportingContent = { Text(currentLanguageLabel) },
                leadingContent = { Icon(Icons.Outlined.Language, null) },
                modifier = Modifier.clickable(onClick = onLanguageClick)
            )
            Divider()
            ListItem(headlineContent = { Text("存储空间") }, leadingContent = { Icon(Icons.Outlined.Storage, null) }, modifier = Modifier.clickable(onClick = onStorageClick))
            Divider()
            // These two rows call no callback and open the page directly. Tapping them leaves the
            // app for whichever app handles view intents for the URL.
            ListItem(headlineContent = { Text("服务条款") }, leadingContent = { Icon(Icons.Outlined.Description, null) }, modifier = Modifier.clickable(onClick = { openUrl(ctx, TERMS_URL) }))
            Divider()
            ListItem(headlineContent = { Text("隐私政策") }, leadingContent = { Icon(Icons.Outlined.Lock, null) }, modifier = Modifier.clickable(onClick = { openUrl(ctx, PRIVACY_URL) }))
            Divider()
            // This row has no clickable modifier, so it cannot be tapped. The version string is a
            // literal in the code and is not read from the package.
            ListItem(headlineContent = { Text("关于") }, supportingContent = { Text("Version 1.0.0") }, leadingContent = { Icon(Icons.Outlined.Info, null) })
            Divider()
            // The tertiary color is used for this row's text and icon. A tap only raises the
            // dialog flag, and nothing is deleted from this row itself.
            ListItem(
                headlineContent = {
                    Text("删除账号", color = MaterialTheme.colorScheme.tertiary)
                },
                supportingContent = { Text("永久删除聊天记录和个人资料") },
                leadingContent = {
                    Icon(
                        Icons.Outlined.DeleteForever,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                },
                modifier = Modifier.clickable { showDeleteDialog = true }
            )
            Divider()
            ListItem(
                headlineContent = { Text("退出登录") },
                modifier = Modifier.clickable(onClick = onLogout),
                leadingContent = { Icon(Icons.Outlined.Logout, null) }
            )
        }
    }

    // The dialog is composed outside the Scaffold, after it, so it draws over the list whenever
    // the flag is true.
    if (showDeleteDialog) {
        // Confirm clears the flag before calling onLogout, so the dialog is already gone if the
        // caller navigates away. A back press, a tap outside and the cancel button all just clear
        // the flag.
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            title = { Text("删除账号？") },
            text = { Text("此操作需要服务端支持，App 端暂时仅支持退出登录。") },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog = false
                    onLogout()
                }) { Text("退出登录") }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) { Text("取消") }
            }
        )
    }
}

/**
 * These are private to the file and used only by the two legal rows.
 */
private const val TERMS_URL = "https://chatapp.example/terms.html"
private const val PRIVACY_URL = "https://chatapp.example/privacy.html"

private fun openUrl(ctx: Context, url: String) {
    // startActivity throws ActivityNotFoundException when no installed app can handle the view
    // intent, and that exception reaches the click handler that called this function.
    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/*
 * Builds a help-and-feedback settings screen in Jetpack Compose as one scrolling column: an
 * expandable FAQ list, then contact, legal and about rows, each group under a section header. The
 * FAQ rows come from a fixed list, and each row keeps its own expanded flag. The contact and legal
 * rows hand off to other apps through implicit intents launched from the current Context. Each
 * intent helper catches ActivityNotFoundException, so a tap with no app to handle it does nothing
 * instead of crashing. The caller supplies only the back-navigation callback.
 */
package com.fenmetia.app.ui.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.material3.Divider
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenmetia.app.BuildConfig

private const val SUPPORT_EMAIL = "support@exampleapp.example"
private const val PRIVACY_URL = "https://exampleapp.example/privacy.html"
private const val TERMS_URL = "https://exampleapp.example/terms.html"

/**
 * List order is display order. HelpScreen draws a divider between each pair of neighbouring
 * entries, so entries can be added or removed without touching the screen code.
 */
private val FAQ_ITEMS = listOf(
    Faq("如何添加好友？", "在「通讯录」右上角点「+」，可通过对方 ID / 手机号搜索，或扫描对方二维码发起好友申请。"),
    Faq("如何创建群聊？", "进入「通讯录」→「发起群聊」，勾选要邀请的联系人后点确认，即可创建一个新的群聊。"),
    Faq("发错的消息能撤回吗？", "可以。长按已发送的消息，选择「撤回」。撤回有时间限制（发送后 2 分钟内），超时无法撤回。"),
    Faq("如何开启两步验证？", "在「我」→「两步验证」中开启，绑定验证器 App 或备用码，可为账号登录提供额外保护。"),
    Faq("如何发送文件？", "在聊天输入框旁点「+」，选择「文件」，即可从本机选取并发送。单个文件大小上限 50MB。"),
    Faq("收不到消息通知怎么办？", "请在系统设置中确认已允许本应用的通知权限，并在「设置」→「通知」中检查应用内通知开关是否开启。")
)

/**
 * Opens the URL with ACTION_VIEW in whichever app claims it. When no app does, the exception is
 * swallowed and the tap has no visible effect. rateUs also uses this as its fallback, so a failure
 * there ends silently too.
 */
private fun openUrl(ctx: Context, url: String) {
    try {
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (_: ActivityNotFoundException) {
        // 无可用浏览器时静默忽略
    }
}

private fun sendFeedbackEmail(ctx: Context) {
    // ACTION_SENDTO with a mailto: data URI resolves only to apps that handle the mailto scheme,
    // rather than to any share target. The subject line is prefilled through EXTRA_SUBJECT.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$SUPPORT_EMAIL")
        putExtra(Intent.EXTRA_SUBJECT, "ExampleApp 意见反馈")
    }
    try {
        ctx.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // 无可用邮件客户端时静默忽略
    }
}

private fun rateUs(ctx: Context) {
    // The package name is read from the Context at run time, so both the market link and the web
    // fallback carry whatever application ID the running build has.
    val marketUri = Uri.parse("market://details?id=${ctx.packageName}")
    try {
        // If no app handles the market scheme, the catch below retries with the web store page
        // through openUrl.
        ctx.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
    } catch (_: ActivityNotFoundException) {
        // 无 Play 商店时退回网页商店链接
        openUrl(ctx, "https://play.google.com/store/apps/details?id=${ctx.packageName}")
    }
}

@Composable
private fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 4.dp),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.primary
    )
}

@Composable
private fun FaqRow(faq: Faq) {
    // remember keeps the flag across recompositions only. Each row starts collapsed whenever the
    // screen is composed anew, and rows toggle independently of one another.
    var expanded by remember { mutableStateOf(false) }
    Column {
        // The whole row is clickable and toggles expanded. The trailing icon only mirrors the
        // current state.
        ListItem(
            headlineContent = { Text(faq.question) },
            trailingContent = {
                Icon(
                    imageVector = if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            },
            modifier = Modifier.clickable { expanded = !expanded }
        )
        // While collapsed, the answer takes no space. Toggling animates it in or out instead of
        // making it appear abruptly.
        AnimatedVisibility(visible = expanded) {
            Text(
                text = faq.answer,
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpScreen(onNavigateBack: () -> Unit) {
    // The click lambdas below capture this Context and launch every intent from it.
    val ctx = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("帮助与反馈") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = { pad ->
            Column(modifier = Modifier.fillMaxSize().padding(pad).verticalScroll(rememberScrollState())) {
                SectionHeader("常见问题")
                // A divider follows every item except the last. For example, six entries give five
                // dividers, so the list does not end with a line just above the next header.
                FAQ_ITEMS.forEachIndexed { idx, item ->
                    FaqRow(item)
                    if (idx != FAQ_ITEMS.lastIndex) Divider()
                }

                SectionHeader("联系我们")
                ListItem(
                    headlineContent = { Text("意见反馈") },
                    leadingContent = { Icon(Icons.Default.Feedback, null) },
                    modifier = Modifier.clickable { sendFeedbackEmail(ctx) }
                )
                Divider()
                ListItem(
                    headlineContent = { Text("去商店评个分") },
                    leadingContent = { Icon(Icons.Default.StarRate, null) },
                    modifier = Modifier.clickable { rateUs(ctx) }
                )

                SectionHeader("法律")
                ListItem(
                    headlineContent = { Text("隐私政策") },
                    leadingContent = { Icon(Icons.Default.Lock, null) },
                    modifier = Modifier.clickable { openUrl(ctx, PRIVACY_URL) }
                )
                Divider()
                ListItem(
                    headlineContent = { Text("服务条款") },
                    leadingContent = { Icon(Icons.Default.Description, null) },
                    modifier = Modifier.clickable { openUrl(ctx, TERMS_URL) }
                )

                SectionHeader("关于")
                // Version name and code come from the generated BuildConfig, so these rows always
                // show the values of the running build.
                ListItem(headlineContent = { Text("版本") }, trailingContent = { Text(BuildConfig.VERSION_NAME) })
                Divider()
                // VERSION_CODE is numeric, so it is interpolated into a string for Text.
                ListItem(headlineContent = { Text("构建号") }, trailingContent = { Text("${BuildConfig.VERSION_CODE}") })
                Spacer(Modifier.height(16.dp))
            }
        }
    )
}

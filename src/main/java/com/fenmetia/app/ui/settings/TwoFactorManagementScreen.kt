/*
 * Manages two-factor sign-in using five flows from TwoFactorManagementVM. A null enabled means the
 * status is not known yet. A non-null setup means an enrolment is in progress, which shows a QR
 * code, the secret and a code field. Otherwise enabled chooses between the manage view (backup
 * codes and a disable field) and the offer to turn the feature on. The code field is local state
 * shared by the setup and disable branches; it is cleared after each submission. Any error appears
 * at the bottom under the branch that is shown.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.util.generateQrBitmap

/**
 * 两步验证：开启（扫描密钥二维码，输入验证码确认，得到备用码）或输入验证码关闭。
 */
@Composable
fun TwoFactorManagementScreen(
    onBack: () -> Unit,
    vm: TwoFactorManagementVM = hiltViewModel(),
) {
    val enabled by vm.enabled.collectAsStateWithLifecycle()
    val setup by vm.setup.collectAsStateWithLifecycle()
    val backupCodes by vm.backupCodes.collectAsStateWithLifecycle()
    val busy by vm.busy.collectAsStateWithLifecycle()
    val error by vm.error.collectAsStateWithLifecycle()
    val clipboard = LocalClipboardManager.current
    // One value is enough because only one branch with a code field is shown at a time; each
    // submit clears it.
    var code by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("两步验证") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Copied into a local val so the setup branch can smart-cast it to non-null; the
            // delegated property cannot be smart-cast.
            val s = setup
            // The branch order matters: an unknown status shows only the spinner, and an active
            // setup takes precedence over whatever enabled says.
            when {
                enabled == null -> CircularProgressIndicator()
                s != null -> {
                    Text("用身份验证器 App 扫描下面的二维码，或手动输入密钥，再填入它显示的 6 位验证码。")
                    // remember(s) rebuilds the bitmap only when the setup object changes. If
                    // generateQrBitmap throws, the result is null and the image is skipped, while
                    // the secret text below stays available for manual entry.
                    val qr = remember(s) { runCatching { generateQrBitmap(s.otpAuthUrl, 600) }.getOrNull() }
                    qr?.let { Image(it.asImageBitmap(), contentDescription = "密钥二维码", modifier = Modifier.size(220.dp)) }
                    Text("密钥：${s.secret}", style = MaterialTheme.typography.bodyMedium)
                    // Each edit also calls reportError(null), which clears the shown error while
                    // the user corrects the code.
                    CodeField(code) { code = it; vm.reportError(null) }
                    // The code is trimmed before it is sent and cleared right after; the button
                    // needs a non-blank code and no request in progress.
                    Button(onClick = { vm.verifyAndEnable(code.trim()); code = "" }, enabled = !busy && code.isNotBlank(), modifier = Modifier.fillMaxWidth()) { Text("验证并开启") }
                    TextButton(onClick = vm::cancelSetup) { Text("取消") }
                }
                enabled == true -> {
                    Text("两步验证已开启。登录时除密码外还需要输入验证码。")
                    // Codes are listed only when the flow holds some; otherwise the user can
                    // request them through loadBackupCodes.
                    if (backupCodes.isNotEmpty()) {
                        Text("备用码（每个只能用一次，请妥善保存）：", style = MaterialTheme.typography.titleSmall)
                        backupCodes.forEach { Text(it, style = MaterialTheme.typography.bodyLarge) }
                        // Copies every code in one go, one per line; for example, three codes
                        // become three lines.
                        TextButton(onClick = { clipboard.setText(AnnotatedString(backupCodes.joinToString("\n"))) }) { Text("全部复制") }
                    } else {
                        TextButton(onClick = vm::loadBackupCodes) { Text("查看备用码") }
                    }
                    CodeField(code) { code = it; vm.reportError(null) }
                    // Disabling uses the same local code and the same rules as the setup branch:
                    // trimmed, cleared after sending, and blocked while busy or blank.
                    OutlinedButton(onClick = { vm.disable(code.trim()); code = "" }, enabled = !busy && code.isNotBlank(), modifier = Modifier.fillMaxWidth()) { Text("关闭两步验证") }
                }
                else -> {
                    Text("开启后，登录时除密码外还需要输入身份验证器 App 生成的验证码。")
                    // Starts enrolment; once the view model sets setup, the branch above takes
                    // over.
                    Button(onClick = vm::startSetup, enabled = !busy, modifier = Modifier.fillMaxWidth()) { Text("开启两步验证") }
                }
            }
            // Shown after whichever branch is active, including under the spinner.
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/**
 * Keeps only letters and digits and caps the value at 10 characters, so typing "123 456" gives
 * "123456" and pasting "abcd-efgh-ijkl" gives "abcdefghij". The number keyboard is only a hint, so
 * letters typed or pasted still pass the filter.
 */
@Composable
private fun CodeField(code: String, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = code,
        onValueChange = { onChange(it.filter(Char::isLetterOrDigit).take(10)) },
        label = { Text("验证码") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth(),
    )
}

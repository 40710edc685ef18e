/*
 * Asks for the current password and passes it to DeleteAccountViewModel.confirm together with
 * onConfirmDeletion, which the view model runs on success. The screen itself navigates only
 * through the back button. Editing the password calls clearMessage, the view model's message
 * appears in error colour, and the button is disabled while state.submitting is true.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/** 注销账号：输入当前密码确认；成功后回到登录页。 */
@Composable
fun DeleteAccountScreen(
    onBack: () -> Unit,
    onConfirmDeletion: () -> Unit,
    vm: DeleteAccountViewModel = hiltViewModel(),
) {
    val state by vm.state.collectAsStateWithLifecycle()
    // Kept with plain remember, so the entered password does not survive a configuration change.
    var password by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("删除账号") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("账号删除后，聊天记录、联系人和个人资料将被永久删除，且无法恢复，也不能再用此账号登录。")
            // Reuses PasswordField from ChangePasswordScreen.kt, so the input is masked and
            // single-line.
            PasswordField(password, "当前密码") { password = it; vm.clearMessage() }
            state.message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // The error container colour marks the action as destructive; there is no extra
            // confirmation dialog, so one tap with a password sends the request.
            Button(
                onClick = { vm.confirm(password, onConfirmDeletion) },
                enabled = !state.submitting,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                modifier = Modifier.fillMaxWidth(),
            ) { Text("永久删除账号") }
        }
    }
}

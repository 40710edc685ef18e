/*
 * Collects the current password, a new password and its confirmation in local Compose state, then
 * hands all three to ChangePasswordViewModel.submit together with onBack. The view model does the
 * checking and the request, and it calls onBack on success. The screen shows state.message as an
 * error line and disables the button while state.submitting is true. Every field edit calls
 * clearMessage, so an old error disappears as soon as the user types again.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/** 修改密码：当前密码、新密码和确认；成功后返回。 */
@Composable
fun ChangePasswordScreen(
    onBack: () -> Unit,
    vm: ChangePasswordViewModel = hiltViewModel(),
) {
    val state by vm.state.collectAsStateWithLifecycle()
    // Plain remember, not rememberSaveable, so the typed text is lost on a configuration change or
    // when the screen leaves composition.
    var current by remember { mutableStateOf("") }
    var newPwd by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("修改密码") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            PasswordField(current, "当前密码") { current = it; vm.clearMessage() }
            // The label promises at least 8 characters, but the screen does not check the length;
            // newPwd goes to submit unchanged.
            PasswordField(newPwd, "新密码（至少 8 位）") { newPwd = it; vm.clearMessage() }
            PasswordField(confirm, "确认新密码") { confirm = it; vm.clearMessage() }
            state.message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Disabling the button while submitting stops a second submit from starting before the
            // first one finishes.
            Button(
                onClick = { vm.submit(current, newPwd, confirm, onBack) },
                enabled = !state.submitting,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("确认修改") }
        }
    }
}

/**
 * Masked, single-line, full-width field with its state hoisted to the caller. It is internal so
 * that other screens in the module, such as account deletion, can reuse it.
 */
@Composable
internal fun PasswordField(value: String, label: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        modifier = Modifier.fillMaxWidth(),
    )
}

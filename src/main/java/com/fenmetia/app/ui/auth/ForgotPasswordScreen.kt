/*
 * Runs a password reset in three steps (RequestCode, ResetPassword, Done) on one screen. The view
 * model's uiState sets the current step, and the screen shows that step's fields plus one bottom
 * button whose action and label follow the same step. The typed values live here in saveable state
 * rather than in the view model, and each call passes them in: identifier to sendCode, then
 * identifier, code and both passwords to resetPassword. The view model moves the step and reports
 * isLoading and error. The screen calls onBack only from Done, or from the top arrow outside the
 * reset step.
 */
package com.fenmetia.app.ui.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R

/**
 * 找回密码：输入用户名或邮箱收取验证码，再设置新密码，完成后返回登录页。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgotPasswordScreen(
    onBack: () -> Unit,
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED. The three when blocks below read the
    // same state, so fields, button action and label always agree on one step per recomposition.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The identifier is kept after the code is sent, because the reset step shows it and
    // resetPassword needs it again.
    var identifier by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    var newPassword by rememberSaveable { mutableStateOf("") }
    // Going back to RequestCode does not clear code or the passwords here, so they are still
    // filled in when the reset step returns.
    var confirmPassword by rememberSaveable { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.forgot_password_title)) },
                navigationIcon = {
                    // From the new-password step the arrow goes back to asking for a code.
                    IconButton(onClick = {
                        if (state.step == ForgotPasswordStep.ResetPassword) viewModel.backToRequest() else onBack()
                    }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // Only the current step's fields are composed. Fields of other steps leave
            // composition, but their values persist in the saveable state above.
            when (state.step) {
                ForgotPasswordStep.RequestCode -> {
                    Text(stringResource(R.string.forgot_password_hint))
                    Spacer(Modifier.height(16.dp))
                    OutlinedTextField(
                        value = identifier,
                        onValueChange = { identifier = it },
                        label = { Text(stringResource(R.string.email_or_username)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                ForgotPasswordStep.ResetPassword -> {
                    // The message shows the identifier trimmed. sendCode and resetPassword receive
                    // the raw text, and any trimming there is the view model's.
                    Text(stringResource(R.string.code_sent_to, identifier.trim()))
                    Spacer(Modifier.height(16.dp))
                    OutlinedTextField(
                        value = code,
                        onValueChange = { code = it },
                        label = { Text(stringResource(R.string.verification_code)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(Modifier.height(12.dp))
                    // PasswordVisualTransformation only masks what is drawn. The value itself
                    // stays plain text in newPassword.
                    OutlinedTextField(
                        value = newPassword,
                        onValueChange = { newPassword = it },
                        label = { Text(stringResource(R.string.new_password)) },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(Modifier.height(12.dp))
                    OutlinedTextField(
                        value = confirmPassword,
                        onValueChange = { confirmPassword = it },
                        label = { Text(stringResource(R.string.confirm_new_password)) },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // Done has no inputs, so the bottom button becomes the only way forward, back to
                // login.
                ForgotPasswordStep.Done -> {
                    Text(stringResource(R.string.reset_password_success), style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(8.dp))
                    Text(stringResource(R.string.reset_password_success_hint))
                }
            }
            // The error shows under whichever step is current and stays until the view model
            // clears it.
            state.error?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = MaterialTheme.colorScheme.error)
            }
            Spacer(Modifier.height(20.dp))
            // The step is read at click time, so a tap always runs the action of the step
            // currently shown.
            Button(
                onClick = {
                    when (state.step) {
                        ForgotPasswordStep.RequestCode -> viewModel.sendCode(identifier)
                        ForgotPasswordStep.ResetPassword ->
                            viewModel.resetPassword(identifier, code, newPassword, confirmPassword)
                        ForgotPasswordStep.Done -> onBack()
                    }
                },
                enabled = !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // While a request runs, a small spinner replaces the label. The button is disabled
                // meanwhile so the same step cannot be sent twice, though the top arrow stays
                // active.
                if (state.isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                else Text(
                    stringResource(
                        when (state.step) {
                            // The labels follow the same step mapping as the onClick above, so
                            // keep both when blocks in step if a step is added.
                            ForgotPasswordStep.RequestCode -> R.string.send_verification_code
                            ForgotPasswordStep.ResetPassword -> R.string.reset_password
                            ForgotPasswordStep.Done -> R.string.back_to_login
                        }
                    )
                )
            }
        }
    }
}

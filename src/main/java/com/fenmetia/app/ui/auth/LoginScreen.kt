/*
 * Offers two ways in on one form: password login, and SMS registration that also logs in, switched
 * by smsMode. Both use the username and password fields; SMS mode adds a phone, a code and a
 * resend countdown. The bottom button calls login, which may hand a token to onMfaRequired, or
 * register, with three empty strings between the password and the phone. Input stays in saveable
 * state here, while the view model supplies isLoading, error and infoMessage. A one-time effect on
 * entry asks the view model to check for auto-login.
 */
package com.fenmetia.app.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import kotlinx.coroutines.delay

/**
 * 登录页：用户名/邮箱 + 密码。已登录时直接进入会话列表；开启两步验证的账号转到验证码页。
 * 也可以直接用手机号 + 短信验证码注册并登录。
 */
@Composable
fun LoginScreen(
    onLoginSuccess: () -> Unit,
    onMfaRequired: (String) -> Unit,
    onRegisterClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // Read as a snapshot each recomposition. isLoading drives both the button spinner and whether
    // the button is enabled.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The username is trimmed on submit. The password is passed exactly as typed, including
    // spaces.
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // The SMS path registers a new account with a phone and its code, then logs it in.
    var smsMode by rememberSaveable { mutableStateOf(false) }
    var phone by rememberSaveable { mutableStateOf("") }
    var smsCode by rememberSaveable { mutableStateOf("") }
    // Seconds left before another SMS code may be requested; 0 means a request is allowed. It is
    // saveable, so a rotation resumes the countdown instead of resetting it.
    var countdown by rememberSaveable { mutableIntStateOf(0) }

    // A stored session skips this screen.
    LaunchedEffect(Unit) { viewModel.checkAutoLogin(onLoginSuccess) }
    // Keyed on countdown, so each decrement restarts the effect. For example, 60 becomes 59 after
    // one second, which relaunches it, and so on until 0, where it stops. Leaving composition
    // cancels the pending delay.
    LaunchedEffect(countdown) {
        if (countdown > 0) { delay(1000); countdown-- }
    }

    Scaffold { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(48.dp))
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(32.dp))
            // Each edit clears the error, so a stale failure message disappears as soon as the
            // user types.
            OutlinedTextField(
                value = username,
                onValueChange = { username = it; viewModel.clearError() },
                label = { Text(stringResource(R.string.email_or_username)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = password,
                onValueChange = { password = it; viewModel.clearError() },
                label = { Text(stringResource(R.string.password)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth(),
            )
            // The SMS fields are composed only in SMS mode. Their values survive toggling the mode
            // off and on.
            if (smsMode) {
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = phone,
                    onValueChange = { phone = it; viewModel.clearError() },
                    label = { Text(stringResource(R.string.phone_number)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Unlike the other fields, editing the code does not clear the error.
                    OutlinedTextField(
                        value = smsCode,
                        onValueChange = { smsCode = it },
                        label = { Text(stringResource(R.string.sms_code)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f),
                    )
                    // The phone is trimmed before sending. The first callback sets countdown to
                    // 60, which starts the timer. The second receives a string and writes it into
                    // the code field. The button is enabled only with no countdown running and a
                    // non-blank phone.
                    TextButton(
                        onClick = { viewModel.sendSmsCode(phone.trim(), { countdown = 60 }, { smsCode = it }) },
                        enabled = countdown == 0 && phone.isNotBlank(),
                    ) {
                        // While counting down, the label shows the seconds left through a
                        // formatted resource.
                        Text(
                            if (countdown > 0) stringResource(R.string.sms_countdown_seconds, countdown)
                            else stringResource(R.string.send_sms_code)
                        )
                    }
                }
            }
            // error uses the error color and infoMessage the primary color. Each is shown
            // independently, so both can appear at once.
            state.error?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = MaterialTheme.colorScheme.error)
            }
            state.infoMessage?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = MaterialTheme.colorScheme.primary)
            }
            Spacer(Modifier.height(20.dp))
            // The enabled check covers only loading, a non-blank username and a non-empty
            // password. Phone and code are not required by it in SMS mode.
            Button(
                onClick = {
                    if (smsMode) viewModel.register(username.trim(), password, "", "", "", phone.trim(), smsCode.trim(), onLoginSuccess)
                    else viewModel.login(username.trim(), password, onLoginSuccess, onMfaRequired)
                },
                enabled = !state.isLoading && username.isNotBlank() && password.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A small spinner replaces the label during a request. The label also names which
                // of the two actions the button will run.
                if (state.isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                else Text(stringResource(if (smsMode) R.string.register_with_sms else R.string.login))
            }
            // Switching mode clears the error but keeps every typed field.
            TextButton(onClick = { smsMode = !smsMode; viewModel.clearError() }) {
                Text(stringResource(if (smsMode) R.string.back_to_login else R.string.or_register_with_sms))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Forgot-password and register leave this screen only through the callbacks passed
                // in.
                TextButton(onClick = onForgotPasswordClick) { Text(stringResource(R.string.forgot_password_q)) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Small body text beside the register button, on the right of the bottom row.
                    Text(stringResource(R.string.no_account), style = MaterialTheme.typography.bodySmall)
                    TextButton(onClick = onRegisterClick) { Text(stringResource(R.string.register)) }
                }
            }
        }
    }
}

/*
 * Keeps the registration form in saveable local state and hands it to the view model through one
 * of two buttons: a normal register with phone and SMS code, or a one-tap register without them.
 * The view model's state drives the spinner, the SMS button's countdown and the error text, and
 * its success flag triggers onRegistered. A code the server returns in mock mode is copied into
 * the SMS field and then cleared in the view model. Both buttons run the same local password-match
 * check before they call the view model.
 */
package com.fenmetia.app.ui.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R

/**
 * 注册：用户名、密码，选填昵称/邮箱/邀请码，手机号 + 短信验证码；或本机号码一键注册。注册成功即登录。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterScreen(
    onBack: () -> Unit,
    onRegistered: () -> Unit,
    viewModel: RegisterViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so updates are gathered only while the screen is at least
    // started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // rememberSaveable keeps every typed field, and the mismatch flag, across configuration
    // changes and activity recreation.
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var confirmPassword by rememberSaveable { mutableStateOf("") }
    var nickname by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var inviteCode by rememberSaveable { mutableStateOf("") }
    var phone by rememberSaveable { mutableStateOf("") }
    var smsCode by rememberSaveable { mutableStateOf("") }
    var mismatch by rememberSaveable { mutableStateOf(false) }

    // Keyed on the flag, so it runs when success changes rather than on every recomposition, and
    // it calls onRegistered only when the new value is true.
    LaunchedEffect(state.success) { if (state.success) onRegistered() }
    // The code the server gave back in mock mode is filled in once, then cleared.
    LaunchedEffect(state.autoFillSmsCode) {
        // Clearing sets the key back to null, so a later code is filled in again even if it equals
        // the last one, and edits made in between are not overwritten.
        state.autoFillSmsCode?.let { smsCode = it; viewModel.clearAutoFillSmsCode() }
    }

    // Both ways of registering first check that the two passwords match.
    fun checked(register: () -> Unit) {
        // Recomputed only on a button press: with "abc" and "abd" the error shows and nothing is
        // sent, and after a correction the message stays until the next press.
        mismatch = password != confirmPassword
        if (!mismatch) register()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.register)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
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
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // The password flag masks these entries and gives them a password keyboard, while the
            // other entries are plain single-line text.
            Field(username, { username = it }, R.string.username)
            Field(password, { password = it }, R.string.password, password = true)
            Field(confirmPassword, { confirmPassword = it }, R.string.confirm_password, password = true)
            Field(nickname, { nickname = it }, R.string.nickname_optional)
            Field(email, { email = it }, R.string.email_optional)
            Field(inviteCode, { inviteCode = it }, R.string.invite_code_optional)
            Field(phone, { phone = it }, R.string.phone_number, keyboardType = KeyboardType.Phone)
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
                OutlinedTextField(
                    value = smsCode,
                    onValueChange = { smsCode = it },
                    label = { Text(stringResource(R.string.sms_code)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(8.dp))
                // Disabled while a send is in flight or a countdown runs: at smsCountdown 42 the
                // button shows the countdown text for 42 and ignores taps, and at 0 it shows the
                // send label again.
                TextButton(
                    onClick = { viewModel.sendSmsCode(phone) },
                    enabled = state.smsCountdown == 0 && !state.sendingSms,
                ) {
                    Text(
                        if (state.smsCountdown > 0) stringResource(R.string.sms_countdown_seconds, state.smsCountdown)
                        else stringResource(R.string.send_sms_code)
                    )
                }
            }
            (if (mismatch) stringResource(R.string.err_password_mismatch) else state.error)?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = MaterialTheme.colorScheme.error)
            }
            Spacer(Modifier.height(20.dp))
            // Blank optional fields become null, and username, phone and code are trimmed while
            // the password goes as typed. For example, nickname "  " is sent as null and " bob "
            // as "bob". The button stays disabled until the username is non-blank and the password
            // non-empty, so an all-space password still counts.
            Button(
                onClick = {
                    checked {
                        viewModel.register(
                            username.trim(), password, nickname.ifBlank { null }, email.ifBlank { null },
                            inviteCode.ifBlank { null }, phone.trim().ifBlank { null }, smsCode.trim().ifBlank { null }
                        )
                    }
                },
                enabled = !state.isLoading && username.isNotBlank() && password.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (state.isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                else Text(stringResource(R.string.register))
            }
            // Sends the same account fields as the normal register but no phone or SMS code, and
            // it uses the same enabling rule.
            OutlinedButton(
                onClick = {
                    checked {
                        viewModel.oneTapRegister(
                            username.trim(), password, nickname.ifBlank { null }, email.ifBlank { null },
                            inviteCode.ifBlank { null }
                        )
                    }
                },
                enabled = !state.isLoading && username.isNotBlank() && password.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            ) {
                Text(stringResource(R.string.one_tap_register))
            }
        }
    }
}

/**
 * A true password flag overrides keyboardType, so a masked entry always gets the password
 * keyboard.
 */
@Composable
private fun Field(
    value: String,
    onValueChange: (String) -> Unit,
    label: Int,
    password: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else keyboardType),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    )
}

/*
 * Draws a scrollable privacy settings page with Jetpack Compose: three on/off rows, then tappable
 * rows whose actions are handed to the caller. The three switch values live only in local
 * remembered state, and this code never passes them out or saves them. Every action (back, blocked
 * users, change password, delete account) just calls the lambda the caller passed in. Three of
 * these default to empty lambdas, so a caller may leave them out and those rows then do nothing
 * when tapped.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because Material 3 marks TopAppBar as experimental; without it the call is
 * flagged at compile time.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacySettingsScreen(
    onNavigateBack: () -> Unit,
    onChangePasswordClick: () -> Unit = {},
    onDeleteAccountClick: () -> Unit = {},
    onBlockedUsersClick: () -> Unit = {}
) {
    // Each flag starts at true, and remember keeps it across recompositions. Because
    // rememberSaveable is not used, the flag goes back to true after a configuration change or
    // when the screen leaves composition.
    var addByPhone by remember { mutableStateOf(true) }
    var addBySearch by remember { mutableStateOf(true) }
    var momentVisibility by remember { mutableStateOf(true) }

    // Scaffold reports the space its top bar takes up as padding. Applying that padding to the
    // inner Column keeps the content from sliding under the bar, and verticalScroll lets the list
    // scroll on short screens.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("隐私设置") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // This label lets screen readers announce the back button. The row icons
                        // below pass null because the text beside them already names the row.
                        Icon(Icons.Default.ArrowBack, contentDescription = "返回")
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // Friend add settings
            Column(modifier = Modifier.padding(16.dp)) {
                // SpaceBetween pushes the label to the left edge and the switch to the right.
                // Alignment.Top lines up their top edges rather than their centres.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text("允许手机号添加")
                    // The switch is controlled, so it only shows the checked value. Without
                    // writing the new value back into state here, a tap would trigger no
                    // recomposition and the switch would stay put.
                    Switch(checked = addByPhone, onCheckedChange = { addByPhone = it })
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text("允许搜索添加")
                    Switch(checked = addBySearch, onCheckedChange = { addBySearch = it })
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text("公开我的动态")
                    Switch(checked = momentVisibility, onCheckedChange = { momentVisibility = it })
                }
            }

            Divider()

            // Blocked users
            ListItem(
                headlineContent = { Text("屏蔽用户") },
                supportingContent = { Text("管理屏蔽列表") },
                leadingContent = { Icon(Icons.Default.Block, contentDescription = null) },
                modifier = Modifier.clickable { onBlockedUsersClick() }
            )

            Divider()

            // Change password
            ListItem(
                headlineContent = { Text("修改密码") },
                supportingContent = { Text("更改登录密码") },
                leadingContent = { Icon(Icons.Default.Lock, contentDescription = null) },
                modifier = Modifier.clickable { onChangePasswordClick() }
            )

            Divider()

            // Together with the dividers on both sides, this gap sets the account-deletion row
            // apart from the ordinary rows above it.
            Spacer(modifier = Modifier.height(16.dp))

            // The delete row draws its text and icon in the theme's error colour, and a tap calls
            // onDeleteAccountClick directly. Any confirmation step therefore has to come from the
            // caller's callback.
            Divider()

            // Delete account
            ListItem(
                headlineContent = { Text("删除账号", color = MaterialTheme.colorScheme.error) },
                supportingContent = { Text("此操作不可恢复") },
                leadingContent = {
                    Icon(Icons.Default.DeleteForever, contentDescription = null, tint = MaterialTheme.colorScheme.error)
                },
                modifier = Modifier.clickable { onDeleteAccountClick() }
            )
        }
    }
}

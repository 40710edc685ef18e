/*
 * Lists the account's logged-in devices from DeviceManagementVM and lets the user sign out any
 * device except this one. Each device is an untyped map read for deviceId, deviceName and
 * createdAt. A row whose deviceId equals vm.currentDeviceId gets a label instead of the sign-out
 * button. An error line, when present, sits above the body, and the bottom button acts on the
 * other devices through kickAllOthersAction.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Devices
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.util.toDisplayTime

/** 已登录设备：本机之外的设备可逐个下线，或一次下线全部其他设备。 */
@Composable
fun DeviceManagementScreen(
    onBack: () -> Unit,
    vm: DeviceManagementVM = hiltViewModel(),
) {
    val items by vm.items.collectAsStateWithLifecycle()
    val loading by vm.loading.collectAsStateWithLifecycle()
    val error by vm.error.collectAsStateWithLifecycle()
    // Read as a plain property, not collected as a flow, so the screen compares rows against
    // whatever value it holds at each recomposition.
    val current = vm.currentDeviceId

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("已登录设备") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            error?.let { Text(it, modifier = Modifier.padding(12.dp), color = MaterialTheme.colorScheme.error) }
            // Returning early from the Column lambda hides both the list and the bottom button
            // during the first load; the error line above is still shown.
            if (loading && items.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                return@Column
            }
            LazyColumn(Modifier.weight(1f)) {
                // No key is given, so rows are identified by position and a removed device shifts
                // the rows below it.
                items(items) { d ->
                    val id = d["deviceId"]?.toString().orEmpty()
                    ListItem(
                        headlineContent = { Text(d["deviceName"]?.toString() ?: "未知设备") },
                        supportingContent = { Text("登录时间：" + (d["createdAt"] as? String).toDisplayTime()) },
                        leadingContent = { Icon(Icons.Outlined.Devices, contentDescription = null) },
                        trailingContent = {
                            if (id == current) Text("本机", color = MaterialTheme.colorScheme.primary)
                            else TextButton(onClick = { vm.kick(id) }) { Text("下线") }
                        },
                    )
                    HorizontalDivider()
                }
            }
            // The button is enabled when at least one listed device has an id other than current;
            // with only this device listed, it stays disabled.
            OutlinedButton(
                onClick = kickAllOthersAction(vm),
                enabled = items.any { it["deviceId"]?.toString() != current },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text("退出其他所有设备") }
        }
    }
}

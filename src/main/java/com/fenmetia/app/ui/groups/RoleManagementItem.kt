/*
 * Draws the "Role management" row with an admin-panel icon and a trailing divider; tapping it runs
 * onRoleManagementClick via a RoleManagementClickAction.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun LazyItemScope.RoleManagementItem(onRoleManagementClick: () -> Unit) {
    ListItem(
        headlineContent = { Text("Role management") },
        modifier = Modifier.clickable(onClick = remember(onRoleManagementClick) { RoleManagementClickAction(onRoleManagementClick) }),
        leadingContent = { Icon(Icons.Default.AdminPanelSettings, contentDescription = null) }
    )
    Divider()
}

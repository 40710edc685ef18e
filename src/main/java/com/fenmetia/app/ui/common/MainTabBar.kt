/*
 * Renders the bottom navigation bar with four fixed tabs, highlighting the tab whose zero-based
 * position equals selected and sending each tap to that tab's own callback. The bar keeps no state
 * of its own. The caller owns the selected index, and the highlight only moves when the caller
 * updates that index from the callbacks.
 */
package com.fenmetia.app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun MainTabBar(
    selected: Int,
    onMessagesClick: () -> Unit,
    onContactsClick: () -> Unit,
    onMomentsClick: () -> Unit,
    onProfileClick: () -> Unit
) {
    NavigationBar {
        // Tabs are matched to 0 through 3 in order, so any other value, such as -1, leaves no tab
        // highlighted.
        NavigationBarItem(
            selected = selected == 0,
            onClick = onMessagesClick,
            icon = { Icon(Icons.Default.Chat, contentDescription = null) },
            label = { Text("记录") }
        )
        NavigationBarItem(
            selected = selected == 1,
            onClick = onContactsClick,
            icon = { Icon(Icons.Default.People, contentDescription = null) },
            label = { Text("联系人") }
        )
        NavigationBarItem(
            selected = selected == 2,
            onClick = onMomentsClick,
            icon = { Icon(Icons.Default.PhotoLibrary, contentDescription = null) },
            label = { Text("朋友圈") }
        )
        NavigationBarItem(
            selected = selected == 3,
            onClick = onProfileClick,
            icon = { Icon(Icons.Default.Person, contentDescription = null) },
            label = { Text("我") }
        )
    }
}

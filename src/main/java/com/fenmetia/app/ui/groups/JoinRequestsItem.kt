/*
 * Draws the "Join requests" row with a person-add icon and a trailing divider; a tap runs
 * onJoinRequestsClick through a JoinRequestsClickAction.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun LazyItemScope.JoinRequestsItem(onJoinRequestsClick: () -> Unit) {
    ListItem(
        headlineContent = { Text("Join requests") },
        modifier = Modifier.clickable(onClick = remember(onJoinRequestsClick) { JoinRequestsClickAction(onJoinRequestsClick) }),
        leadingContent = { Icon(Icons.Default.PersonAdd, contentDescription = null) }
    )
    Divider()
}

/*
 * Draws the "Invite link" row with a link icon and a trailing divider; tapping it runs
 * onInviteLinkClick through an InviteLinkClickAction.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun LazyItemScope.InviteLinkItem(onInviteLinkClick: () -> Unit) {
    ListItem(
        headlineContent = { Text("Invite link") },
        modifier = Modifier.clickable(onClick = remember(onInviteLinkClick) { InviteLinkClickAction(onInviteLinkClick) }),
        leadingContent = { Icon(Icons.Default.Link, contentDescription = null) }
    )
    Divider()
}

/*
 * Draws one clickable row with an event icon and the heading "Events", then a divider; tapping the
 * row calls onEventsClick.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun LazyItemScope.EventsItem(onEventsClick: () -> Unit) {
    ListItem(
        headlineContent = { Text("Events") },
        modifier = Modifier.clickable { onEventsClick() },
        leadingContent = { Icon(Icons.Default.Event, contentDescription = null) }
    )
    Divider()
}

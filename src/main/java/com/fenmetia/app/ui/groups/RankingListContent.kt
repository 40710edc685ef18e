/*
 * Adds one row to a lazy list for each ranking entry, where each entry is a loosely typed map
 * whose numbers may arrive as any Number type. Each row is a ListItem showing avatar, name, day
 * counts and points, followed by a divider.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

fun LazyListScope.RankingListContent(
    rankingDelegate: State<List<Map<String, Any?>>>
) {
    // The State's value is read once per call, so the rows reflect the list as it stood at that
    // moment.
    val list = rankingDelegate.value
    // Keys must be unique within a lazy list: userId is a JSON number (a Double through Gson).
    items(list, key = { (it["userId"] as? Number)?.toInt() ?: 0 }) { item ->
        val name = item["name"] as? String ?: "用户"
        // The avatar stays null when it is absent or not a string, and it is passed to AsyncImage
        // unchanged as the model.
        val avatar = item["avatar"] as? String
        // Any Number is accepted, so a Double 12.0 becomes 12 and 12.9 truncates to 12. A missing
        // or non-numeric field shows as 0.
        val streak = (item["streakDays"] as? Number)?.toInt() ?: 0
        val total = (item["totalDays"] as? Number)?.toInt() ?: 0
        val points = (item["totalPoints"] as? Number)?.toInt() ?: 0
        ListItem(
            headlineContent = { Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            supportingContent = { Text("连续 $streak 天 · 总计 $total 天") },
            leadingContent = {
                AsyncImage(model = avatar, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            },
            trailingContent = { Text("$points 分", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary) }
        )
        // A divider follows every row, including the last one.
        Divider()
    }
}

/*
 * Renders one moment as a card: an author header with avatar, name and timestamp, then the text
 * body, an optional photo grid and video players, and a footer with like and comment actions. The
 * card keeps no data of its own. Likes go straight to the MomentsVM, while report, block and
 * comment requests are passed out by writing the moment into the caller's MutableState targets,
 * leaving any follow-up UI to whoever observes them. The only local state is the open flag of the
 * per-card menu.
 */
package com.fenmetia.app.ui.moments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Comment
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenmetia.app.R
import com.fenmetia.app.data.model.Moment
import com.fenmetia.app.ui.common.AvatarView
import com.fenmetia.app.ui.common.MomentVideoPlayer

/**
 * This composable only ever assigns a moment to the three target states and never sets them back
 * to null, so clearing them is up to the caller.
 */
@Composable
internal fun MomentCardContent(
    m: Moment,
    vm: MomentsVM,
    reportTarget: MutableState<Moment?>,
    blockTarget: MutableState<Moment?>,
    commentTarget: MutableState<Moment?>,
) {
    Column(Modifier.padding(14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The avatar label falls back from nickname to username, but the visible name below
            // falls back to the literal "User", so an author with only a username shows it in the
            // avatar yet "User" as text.
            AvatarView(m.user?.avatar, 40, m.user?.nickname ?: m.user?.username)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(m.user?.nickname ?: "User", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                // The timestamp is shown unformatted, and a null value yields an empty line rather
                // than removing the row.
                Text(m.createdAt ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
            // The card menu is only offered for moments posted by other users
            val owner = m.user
            // A moment with no user gets no menu at all, just like the current user's own posts.
            if (owner != null && owner.id != vm.currentUserId) {
                // Keyed on m.id so that when this slot starts showing a different moment, the flag
                // is recreated as closed instead of keeping the previous card's open menu.
                val cardMenu = remember(m.id) { mutableStateOf(false) }
                Box {
                    IconButton(onClick = { cardMenu.value = true }) {
                        Icon(
                            imageVector = androidx.compose.material.icons.Icons.Filled.MoreVert,
                            contentDescription = null,
                        )
                    }
                    DropdownMenu(
                        expanded = cardMenu.value,
                        onDismissRequest = { cardMenu.value = false },
                    ) {
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.report)) },
                            onClick = { cardMenu.value = false; reportTarget.value = m },
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.block_user)) },
                            onClick = { cardMenu.value = false; blockTarget.value = m },
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(m.content, style = MaterialTheme.typography.bodyMedium)
        // Both null and empty lists skip the spacer as well as the grid, so no stray gap appears.
        if (!m.images.isNullOrEmpty()) {
            Spacer(Modifier.height(10.dp))
            MomentPhotoGrid(m.images)
        }
        if (!m.videos.isNullOrEmpty()) {
            Spacer(Modifier.height(10.dp))
            // Each video gets its own fixed 220dp player, stacked with no gap between them, so two
            // videos take 440dp.
            for (v in m.videos) {
                MomentVideoPlayer(
                    url = v,
                    modifier = Modifier.fillMaxWidth().height(220.dp).clip(RoundedCornerShape(12.dp)),
                )
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The click picks unlike or like from the current isLiked. Nothing here flips the
                // icon or count locally, so they only change once a new Moment with updated fields
                // reaches this card.
                Icon(
                    imageVector = if (m.isLiked) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp).clickable { if (m.isLiked) vm.unlike(m.id) else vm.like(m.id) },
                    tint = if (m.isLiked) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.width(4.dp))
                Text(m.likeCount.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.width(16.dp))
                // The icon, the count beside it and the trailing label all run the same two steps:
                // set commentTarget, then ask the view model to load that moment's comments.
                Icon(
                    imageVector = Icons.Default.Comment,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp).clickable { commentTarget.value = m; vm.loadComments(m.id) },
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    m.commentCount.toString(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.clickable { commentTarget.value = m; vm.loadComments(m.id) },
                )
            }
            // This trailing label is a third entry point into the same comment flow as the icon
            // and the count.
            Text(
                "评论",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.clickable { commentTarget.value = m; vm.loadComments(m.id) },
            )
        }
    }
}

/*
 * Renders one chat message as a full-width row that is aligned to the right for the current user
 * and to the left for others, with an avatar and sender name shown only for others. A revoked
 * message returns early with a single placeholder line, so no bubble, timestamp or menu is built
 * for it. Otherwise the content inside the bubble is chosen by the message type. Tapping the
 * bubble sets a remembered flag that expands a dropdown of actions. The menu items pass their work
 * to caller-supplied callbacks through helper builders that also receive that flag, and which
 * items appear depends on ownership, message type and Features.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Poll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenmetia.app.data.model.Message
import com.fenmetia.app.data.model.MessageType
import com.fenmetia.app.ui.theme.chatBubbleOther
import com.fenmetia.app.ui.theme.chatBubbleSelf
import com.fenmetia.app.ui.theme.chatBubbleSelfText
import com.fenmetia.app.util.Features
import com.fenmetia.app.util.toDisplayTime
import com.fenmetia.app.util.toFileSizeString

/**
 * Apart from the menu flag this composable holds no state, and every action is reported through
 * the callback parameters, so the caller carries out reactions, edits, recalls and deletes. Only
 * onReaction and onEdit take arguments. onOpenPoll defaults to an empty lambda, so a poll row
 * without a handler does nothing when tapped.
 */
@Composable
fun MessageBubble(
    message: Message,
    isMine: Boolean,
    onReaction: (String) -> Unit,
    onRevoke: () -> Unit,
    onForward: () -> Unit,
    onReply: () -> Unit,
    onEdit: (Message) -> Unit = MessageBubbleMessageNoop,
    onDeleteForEveryone: () -> Unit = MessageBubbleNoopAction,
    onFavorite: () -> Unit = MessageBubbleNoopAction2,
    onOpenPoll: () -> Unit = {}
) {
    // The return comes before the menu state is remembered, so a revoked message keeps no menu
    // flag and can never show the action menu.
    if (message.isRevoked) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(4.dp),
            horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "消息已撤回",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        return
    }

    // This flag is true while the menu is expanded. Clicking the surface sets it and a dismiss
    // request clears it. It is also passed to every item builder below so each item can close the
    // menu.
    val showMenu = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The avatar and its 8dp gap exist only for other people's messages. Because of this, your
        // own bubbles sit directly against the right edge.
        if (!isMine) {
            // 头像
            AsyncImage(
                model = message.senderAvatar,
                contentDescription = null,
                modifier = Modifier.size(36.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(8.dp))
        }

        // Column alignment matches the row arrangement, so the name, bubble, time and edited label
        // all hug the same side.
        Column(horizontalAlignment = if (isMine) Alignment.End else Alignment.Start) {
            // 发送者名称
            if (!isMine) {
                // When senderName is null, an empty Text is still emitted rather than the label
                // being skipped.
                Text(
                    text = message.senderName ?: "",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // 消息气泡
            val bubbleShape = if (isMine) {
                // The arguments are topStart, topEnd, bottomEnd, bottomStart, so your own bubble
                // gets its 6dp tight corner at the bottom-right.
                RoundedCornerShape(18.dp, 18.dp, 6.dp, 18.dp)
            } else {
                // For others the tight 6dp corner is the bottom-left, on the avatar side.
                RoundedCornerShape(18.dp, 18.dp, 18.dp, 6.dp)
            }

            // textColor is applied only in the TEXT branch. The other branches use default or
            // explicit colours.
            val textColor = if (isMine) chatBubbleSelfText else MaterialTheme.colorScheme.onSurface

            // Width is capped at 280dp. The click covers the whole surface for every type, so
            // images, files and videos open the menu rather than any viewer.
            Surface(
                shape = bubbleShape,
                color = if (isMine) chatBubbleSelf else chatBubbleOther,
                modifier = Modifier.widthIn(max = 280.dp).clickable { showMenu.value = true }
            ) {
                Box(modifier = Modifier.padding(horizontal = 13.dp, vertical = 9.dp)) {
                    // Any type not listed falls to the empty else branch, which leaves an empty
                    // padded bubble that still opens the menu.
                    when (message.getMessageType()) {
                        MessageType.TEXT -> {
                            Text(
                                text = message.content ?: "",
                                color = textColor,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        MessageType.IMAGE -> {
                            // ContentScale.Fit within a 200dp by 200dp cap keeps the image's
                            // aspect ratio without cropping.
                            AsyncImage(
                                model = message.fileUrl,
                                contentDescription = null,
                                modifier = Modifier.widthIn(max = 200.dp).heightIn(max = 200.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                                contentScale = ContentScale.Fit
                            )
                        }
                        MessageType.FILE -> {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Default.InsertDriveFile, null, Modifier.size(32.dp))
                                Spacer(Modifier.width(8.dp))
                                Column {
                                    Text(
                                        text = message.fileName ?: "文件",
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                    // The size line appears only when fileSize is non-null, so a
                                    // file without a size shows just its name.
                                    message.fileSize?.let {
                                        Text(
                                            text = it.toFileSizeString(),
                                            style = MaterialTheme.typography.labelSmall
                                        )
                                    }
                                }
                            }
                        }
                        MessageType.VOICE -> {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Default.Mic, null)
                                Spacer(Modifier.width(4.dp))
                                // The content string is shown as the label, and the fallback text
                                // is used only when content is null.
                                Text(text = message.content ?: "语音消息")
                            }
                        }
                        MessageType.VIDEO -> {
                            Box {
                                // For video, fileUrl is loaded as an image in a fixed 160dp square
                                // with a white play icon centred on top. No playback starts here.
                                AsyncImage(
                                    model = message.fileUrl,
                                    contentDescription = null,
                                    modifier = Modifier.size(160.dp).clip(RoundedCornerShape(8.dp))
                                )
                                Icon(
                                    Icons.Default.PlayCircle,
                                    null,
                                    Modifier.align(Alignment.Center).size(48.dp),
                                    tint = Color.White
                                )
                            }
                        }
                        MessageType.LOCATION -> {
                            Row(verticalAlignment = Alignment.Top) {
                                Icon(Icons.Default.LocationOn, null, tint = MaterialTheme.colorScheme.primary)
                                Spacer(Modifier.width(4.dp))
                                Text(text = message.content ?: "位置")
                            }
                        }
                        MessageType.STICKER -> {
                            // fileUrl is preferred as the sticker source, and content is used only
                            // when fileUrl is null.
                            AsyncImage(
                                model = message.fileUrl ?: message.content,
                                contentDescription = null,
                                modifier = Modifier.size(120.dp)
                            )
                        }
                        // The poll itself opens the poll for voting and results; the rest of the
                        // bubble still opens the menu.
                        MessageType.POLL -> {
                            Row(modifier = Modifier.clickable(onClick = onOpenPoll), verticalAlignment = Alignment.Top) {
                                Icon(Icons.Default.Poll, null)
                                Spacer(Modifier.width(4.dp))
                                Text(text = message.content ?: "投票")
                            }
                        }
                        MessageType.CONTACT_CARD -> {
                            Row(verticalAlignment = Alignment.Top) {
                                Icon(Icons.Default.Person, null)
                                Spacer(Modifier.width(4.dp))
                                Text(text = message.content ?: "名片")
                            }
                        }
                        MessageType.SYSTEM -> {
                            Text(
                                text = message.content ?: "",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        else -> {}
                    }
                }
            }

            // 时间 + 已编辑标记
            Text(
                text = message.createdAt.toDisplayTime(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(top = 2.dp)
            )
            // The edited label depends only on editedAt being non-null and appears under the
            // timestamp.
            if (message.editedAt != null) {
                Text(
                    text = "已编辑",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // 点击气泡弹出的操作菜单
            DropdownMenu(
                expanded = showMenu.value,
                onDismissRequest = { showMenu.value = false }
            ) {
                // Each item closes the menu first, then runs its callback.
                DropdownMenuItem(
                    text = { Text("回复") },
                    onClick = MessageBubbleReplyAction(onReply, showMenu)
                )
                // The forward item is offered for every non-revoked message, mine or not.
                DropdownMenuItem(
                    text = { Text("转发") },
                    onClick = MessageBubbleForwardAction(onForward, showMenu)
                )
                // The favourite item also appears for every message. Its default callback is the
                // shared no-op passed in the signature.
                DropdownMenuItem(
                    text = { Text("收藏") },
                    onClick = MessageBubbleFavoriteAction(onFavorite, showMenu)
                )
                // This item always sends the fixed reaction "👍".
                DropdownMenuItem(
                    text = { Text("点赞") },
                    onClick = MessageBubbleReactionAction(onReaction, showMenu)
                )
                // Editing is offered only for your own TEXT messages. The builder receives the
                // message itself so onEdit gets the full object.
                if (isMine && message.getMessageType() == MessageType.TEXT) {
                    DropdownMenuItem(
                        text = { Text("编辑") },
                        onClick = MessageBubbleEditAction(onEdit, message, showMenu)
                    )
                }
                // Recall and delete-for-everyone are both limited to your own messages.
                if (isMine) {
                    // The recall item exists only while Features.canRecall returns true for
                    // createdAt. It is checked each time the menu content composes, not when the
                    // message arrives.
                    if (Features.canRecall(message.createdAt)) {
                        DropdownMenuItem(
                            text = { Text("撤回") },
                            onClick = MessageBubbleRevokeAction(onRevoke, showMenu)
                        )
                    }
                    // Delete-for-everyone depends only on the Features.deleteForEveryone flag,
                    // independent of the message's age or type.
                    if (Features.deleteForEveryone) {
                        DropdownMenuItem(
                            text = { Text("删除所有人消息") },
                            onClick = MessageBubbleDeleteForEveryoneAction(onDeleteForEveryone, showMenu)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds a chat input bar as one column that stacks, from top to bottom, an @-member suggestion
 * list, a reply preview, an attachment panel and the row with the mic, text field, panel toggle
 * and send button. The text and cursor sit in a TextFieldValue held in local state. Each edit that
 * changes the text calls onTyping and updateMention, which sets mentionQuery; a non-null query
 * shows the candidate list. Picking a candidate rewrites the field and adds that member's id to
 * mentioned. sendText reads the field and mentioned, hands a "text" message to onSend and resets
 * all three states, while picking media, recording and uploading are left to the caller's
 * callbacks, with isUploading and isRecording only changing what is enabled and drawn.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Poll
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fenmetia.app.data.model.GroupMember
import com.fenmetia.app.data.model.Message

/**
 * Only sendText calls onSend, always with type "text". replyTarget only drives the preview: this
 * function never clears it, and the close button just calls onCancelReply, so the caller must
 * reset replyTarget for the preview to go away.
 */
@Composable
fun MessageInput(
    onSend: (type: String, content: String?, fileUrl: String?, fileName: String?, duration: Int?, mentions: String?) -> Unit,
    onTyping: () -> Unit,
    onPickImage: () -> Unit = {},
    onTakePhoto: () -> Unit = {},
    onPickVideo: () -> Unit = {},
    onPickFile: () -> Unit = {},
    onCreatePoll: () -> Unit = {},
    onVoiceClick: () -> Unit = {},
    isRecording: Boolean = false,
    isUploading: Boolean = false,
    mentionMembers: List<GroupMember> = emptyList(),
    replyTarget: Message? = null,
    onCancelReply: () -> Unit = {}
) {
    // The field's value with its cursor, so that a picked mention can put the cursor after the name.
    var field by remember { mutableStateOf(TextFieldValue()) }
    // Read during composition so that the send button's enabled state and tint follow the current
    // text.
    val text = field.text
    // Opened and closed by the plus button, and closed again whenever one of the panel actions is
    // chosen.
    var showExtra by remember { mutableStateOf(false) }
    // 输入 @ 时弹出群成员候选
    var mentionQuery by remember { mutableStateOf<String?>(null) }
    // 已选中的被 @ 成员
    var mentioned by remember { mutableStateOf(setOf<Int>()) }

    // 发送非空文本后清空输入与提及状态
    fun sendText() {
        // Whitespace-only text such as "   " is never sent. The guard matters because the
        // keyboard's send action also calls sendText, and it is not disabled the way the send
        // button is.
        if (field.text.isBlank()) return
        // The text is trimmed before sending. Messages sent from this input always pass null for
        // file and duration; mentions are the ids of the members picked from the @ list whose
        // "@name" is still in the text.
        val kept = mentioned.filter { id ->
            mentionMembers.any { it.userId == id && field.text.contains("@" + it.mentionName()) }
        }
        // The kept ids are joined with commas in the order they were picked, e.g. ids 3 then 7
        // give "3,7". A member picked twice is stored once, and when no id is kept, mentions is
        // null rather than "".
        onSend("text", field.text.trim(), null, null, null, kept.takeIf { it.isNotEmpty() }?.joinToString(","))
        // The field, the open query and the picked ids are cleared together so that stale mentions
        // cannot carry over into the next message.
        field = TextFieldValue()
        mentionQuery = null
        mentioned = emptySet()
    }

    // 最后一个 @ 之后不含空格或换行时视为正在提及
    fun updateMention(newText: String) {
        // With no members to suggest, the candidate list is never shown, whatever the text holds.
        if (mentionMembers.isEmpty()) {
            mentionQuery = null
            return
        }
        // Only the last '@' counts, e.g. "a@b c@di" looks at "di". The whole text is checked, not
        // the part before the cursor.
        val atIdx = newText.lastIndexOf('@')
        if (atIdx < 0) {
            mentionQuery = null
            return
        }
        // For text ending in '@', atIdx + 1 equals the length and the tail is "", so a bare "@"
        // opens the list with every member.
        val tail = newText.substring(atIdx + 1)
        // "hi @al" gives the query "al", while "hi @al x" has a space after the '@' and closes the
        // list.
        if (!tail.contains(' ') && !tail.contains('\n')) {
            mentionQuery = tail
            return
        }
        mentionQuery = null
    }

    Column(modifier = Modifier.navigationBarsPadding()) {
        // @ 候选成员列表
        if (mentionQuery != null && mentionMembers.isNotEmpty()) {
            // Both sides are lowercased, so the query "AL" matches "Alice".
            val q = mentionQuery!!.lowercase()
            // At most 20 matches are shown, in the order of mentionMembers.
            val candidates = mentionMembers.filter {
                // A member with no name matches only the empty query.
                q.isEmpty() || it.mentionName().lowercase().contains(q)
            }.take(20)
            Surface(modifier = Modifier.fillMaxWidth(), tonalElevation = 4.dp) {
                // Caps the list at 200dp so that a long candidate list scrolls instead of pushing
                // the input row off screen.
                LazyColumn(modifier = Modifier.heightIn(max = 200.dp)) {
                    items(candidates) { m ->
                        Text(
                            text = m.mentionName(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Keeps everything up to and including the last '@' and swaps
                                    // the partial query for the chosen name plus a space, e.g. "hi
                                    // @al" becomes "hi @Alice ", with the cursor at the end for
                                    // the user to go on typing. This assignment does not pass
                                    // through onValueChange, so the query is cleared by hand on
                                    // the next line.
                                    val picked = field.text.dropLastWhile { it != '@' } + m.mentionName() + " "
                                    // The cut runs from the end of the text back to the last '@',
                                    // so the name always replaces the tail of the text, wherever
                                    // the cursor stood.
                                    field = TextFieldValue(picked, TextRange(picked.length))
                                    mentionQuery = null
                                    // The id is kept even if the user later deletes the name.
                                    // sendText drops such ids by checking that "@name" is still in
                                    // the text.
                                    mentioned = mentioned + m.userId
                                }
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        )
                    }
                }
            }
        }

        // 回复预览
        if (replyTarget != null) {
            // Shown only while the caller passes a replyTarget.
            Surface(
                color = MaterialTheme.colorScheme.surfaceVariant,
                tonalElevation = 2.dp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.Reply, null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // Falls back to a label built from senderId when the message has no sender
                        // name.
                        Text(
                            "回复 ${replyTarget.senderName ?: "用户${replyTarget.senderId}"}",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium
                        )
                        // Checked in order: text content first, then the file name, then the
                        // message type in brackets when there is only a file URL, else a generic
                        // label. For example, a message with no content or file name but a fileUrl
                        // and type "image" shows "[image]".
                        val preview = when {
                            !replyTarget.content.isNullOrBlank() -> replyTarget.content
                            !replyTarget.fileName.isNullOrBlank() -> "[文件] ${replyTarget.fileName}"
                            replyTarget.fileUrl != null -> "[${replyTarget.type}]"
                            else -> "[消息]"
                        }
                        Text(
                            preview,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Only calls onCancelReply, and the preview stays until the caller clears
                    // replyTarget.
                    IconButton(onClick = onCancelReply) { Icon(Icons.Default.Close, null) }
                }
            }
        }

        // 扩展面板
        if (showExtra) {
            Surface(tonalElevation = 2.dp) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each action closes the panel before calling its callback. While uploading,
                    // all five are disabled, but the panel stays open if it already was.
                    ExtraAction(Icons.Default.Image, "图片", enabled = !isUploading, onClick = { showExtra = false; onPickImage() })
                    ExtraAction(Icons.Default.CameraAlt, "拍照", enabled = !isUploading, onClick = { showExtra = false; onTakePhoto() })
                    ExtraAction(Icons.Default.Videocam, "视频", enabled = !isUploading, onClick = { showExtra = false; onPickVideo() })
                    ExtraAction(Icons.Default.AttachFile, "文件", enabled = !isUploading, onClick = { showExtra = false; onPickFile() })
                    ExtraAction(Icons.Default.Poll, "投票", enabled = !isUploading, onClick = { showExtra = false; onCreatePoll() })
                }
            }
        }

        Surface(tonalElevation = 1.dp) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Disabled during uploads, and the icon turns to the error color while isRecording
                // is true, so the caller's recording state is visible here.
                IconButton(onClick = onVoiceClick, enabled = !isUploading) {
                    Icon(Icons.Default.Mic, null,
                        tint = if (isRecording) MaterialTheme.colorScheme.error else LocalContentColor.current)
                }
                OutlinedTextField(
                    value = field,
                    onValueChange = {
                        // A move of the cursor alone is no typing.
                        val typed = it.text != field.text
                        field = it
                        if (typed) {
                            // Runs on every text change, not once per burst of typing, so any
                            // throttling is up to the caller.
                            onTyping()
                            // 检测 @ 触发
                            updateMention(it.text)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("输入消息...") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(
                        onSend = { sendText() }
                    ),
                    singleLine = false,
                    maxLines = 4
                )
                // Disabled during uploads, so the panel cannot be opened then, though an already
                // open panel stays open.
                IconButton(onClick = { showExtra = !showExtra }, enabled = !isUploading) {
                    Icon(Icons.Default.AddCircleOutline, null)
                }
                // The spinner takes the send button's place during an upload, but the keyboard's
                // send action still reaches sendText.
                if (isUploading) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                } else {
                    IconButton(
                        onClick = { sendText() },
                        enabled = text.isNotBlank()
                    ) {
                        Icon(Icons.Default.Send, null,
                            tint = if (text.isBlank()) LocalContentColor.current else MaterialTheme.colorScheme.primary)
                    }
                }
            }
        }
    }
}

/** The name a member is listed and mentioned by: the nickname, else the user's display name, else "". */
private fun GroupMember.mentionName(): String = nickname ?: user?.displayName ?: ""

/**
 * Draws an icon above its label and uses the label as the icon's content description. When
 * disabled, both are tinted onSurfaceVariant, and the clickable ignores taps.
 */
@Composable
private fun ExtraAction(icon: ImageVector, label: String, enabled: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, label,
            tint = if (enabled) LocalContentColor.current else MaterialTheme.colorScheme.onSurfaceVariant)
        Text(label,
            color = if (enabled) LocalContentColor.current else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall)
    }
}

package com.fenmetia.app.ui.chat

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.data.model.Conversation
import com.fenmetia.app.data.model.GroupMember
import com.fenmetia.app.data.model.Message
import com.fenmetia.app.data.repository.CallRepository
import com.fenmetia.app.data.repository.ChatRepository
import com.fenmetia.app.data.repository.ContactRepository
import com.fenmetia.app.data.repository.ConversationRepository
import com.fenmetia.app.data.repository.GroupRepository
import com.fenmetia.app.service.FileUploadService
import com.fenmetia.app.service.WebSocketService
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 聊天页：一个会话的消息、输入状态与消息操作。
 * 消息按最新在前排列（ChatScreen 用 reverseLayout，index 0 在底部）。
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    internal val chatRepo: ChatRepository,
    private val convRepo: ConversationRepository,
    private val groupRepo: GroupRepository,
    private val contactRepo: ContactRepository,
    private val callRepo: CallRepository,
    private val uploader: FileUploadService,
    internal val wsService: WebSocketService,
    private val prefs: PreferencesManager,
    @ApplicationContext private val appContext: Context,
) : ViewModel() {

    /** The open conversation; 0 until loadConversation runs, so WebSocket events match nothing. */
    var conversationId: Int = 0
        private set

    /** Highest seq seen in this conversation; the reconnect sync asks for what came after it. */
    var latestSeq: Int = 0
        private set

    internal val _messages = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = _messages

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _conversationName = MutableStateFlow("")
    val conversationName: StateFlow<String> = _conversationName

    /** Name of whoever is typing; null when nobody is. */
    internal val _typingUser = MutableStateFlow<String?>(null)
    val typingUser: StateFlow<String?> = _typingUser

    private val _groupMembers = MutableStateFlow<List<GroupMember>>(emptyList())
    val groupMembers: StateFlow<List<GroupMember>> = _groupMembers

    private val _replyingTo = MutableStateFlow<Message?>(null)
    val replyingTo: StateFlow<Message?> = _replyingTo

    private val _isUploading = MutableStateFlow(false)
    val isUploading: StateFlow<Boolean> = _isUploading

    private val _uploadError = MutableStateFlow<String?>(null)
    val uploadError: StateFlow<String?> = _uploadError

    private val _isGroup = MutableStateFlow(false)
    val isGroup: StateFlow<Boolean> = _isGroup

    /** The other user of a private chat; null for groups and until the conversation is loaded. */
    private val _peerUserId = MutableStateFlow<Int?>(null)
    val peerUserId: StateFlow<Int?> = _peerUserId

    /** Result of a message operation (forward, favorite, recall...), shown once in a snackbar. */
    private val _opMessage = MutableStateFlow<String?>(null)
    val opMessage: StateFlow<String?> = _opMessage

    /** The signed-in user's id, from the cached profile; decides which bubbles are "mine". */
    val currentUserId: Int?
        get() = prefs.getCachedUser()?.id

    // Typing frames are sent at most once per TYPING_INTERVAL_MS while the user keeps typing.
    private var lastTypingSentAt = 0L

    /** Ranks seq and createdAt values newest first; a missing value counts as newest. */
    private val newestFirst = Comparator<Any?> { a, b ->
        @Suppress("UNCHECKED_CAST")
        when {
            a == b -> 0
            a == null -> -1
            b == null -> 1
            else -> (b as Comparable<Any>).compareTo(a)
        }
    }
    private val bySeq = MergeIncomingSeqComparator<Message>(newestFirst)
    private val byCreatedAt = MergeIncomingCreatedAtComparator<Message>(newestFirst)

    /**
     * Seq decides between messages the server has numbered; a message just sent carries no seq
     * yet, so against it the times decide.
     */
    private val messageOrder = Comparator<Message> { a, b ->
        val seq = if (a.seq != null && b.seq != null) bySeq.compare(a, b) else 0
        if (seq != 0) seq else byCreatedAt.compare(a, b)
    }

    init {
        viewModelScope.launch { wsService.newMessage.collect(MessageReceivedCollector(this@ChatViewModel)) }
        viewModelScope.launch { wsService.typing.collect(TypingIndicatorCollector(this@ChatViewModel)) }
        viewModelScope.launch { wsService.revoke.collect(RevokeMessageCollector(this@ChatViewModel)) }
        viewModelScope.launch { wsService.deleted.collect(DeleteMessageCollector(this@ChatViewModel)) }
        viewModelScope.launch { wsService.edit.collect(EditMessageCollector(this@ChatViewModel)) }
        viewModelScope.launch {
            FilterTrueFlow(wsService.isConnected).collect(ReconnectSyncCollector(this@ChatViewModel))
        }
    }

    fun loadConversation(id: Int) {
        conversationId = id
        latestSeq = 0
        _messages.value = emptyList()
        _isLoading.value = true
        viewModelScope.launch {
            convRepo.getById(id).onSuccess { conv ->
                _conversationName.value = conv.displayName
                _isGroup.value = conv.isGroup
                _peerUserId.value = if (conv.isGroup) null else conv.peerId ?: conv.otherUser?.id
                // 群聊加载成员，用于 @ 候选
                if (conv.isGroup) {
                    groupRepo.members(id).onSuccess { _groupMembers.value = it }
                }
            }
            chatRepo.loadMessages(id)
                .onSuccess { mergeIncoming(it) }
                .onFailure { _opMessage.value = it.userMessage("加载消息失败") }
            _isLoading.value = false
            // Opening the chat reads it: the server's unread count goes back to 0 too.
            convRepo.markRead(id)
        }
    }

    /**
     * Merges messages into the list: a message already present is replaced by the incoming copy,
     * and the list stays newest first.
     */
    internal fun mergeIncoming(incoming: List<Message>) {
        _messages.value = (incoming + _messages.value).distinctBy { it.id }.sortedWith(messageOrder)
        incoming.mapNotNull { it.seq }.maxOrNull()?.let { if (it > latestSeq) latestSeq = it }
    }

    /**
     * Sends a message into the open conversation, quoting the message being replied to if any.
     */
    fun sendMessage(
        content: String?,
        type: String = "text",
        fileUrl: String? = null,
        fileName: String? = null,
        fileSize: Int? = null,
        mimeType: String? = null,
        mentions: String? = null,
    ) {
        viewModelScope.launch { send(content, type, fileUrl, fileName, fileSize, mimeType, mentions) }
    }

    private suspend fun send(
        content: String?,
        type: String,
        fileUrl: String?,
        fileName: String?,
        fileSize: Int?,
        mimeType: String?,
        mentions: String? = null,
    ) {
        val replyTo = _replyingTo.value
        chatRepo.sendMessage(
            conversationId = conversationId,
            type = type,
            content = content,
            fileUrl = fileUrl,
            fileName = fileName,
            fileSize = fileSize,
            fileMimeType = mimeType,
            replyToId = replyTo?.id,
            mentions = mentions,
        ).onSuccess { messageId ->
            if (replyTo != null && _replyingTo.value?.id == replyTo.id) _replyingTo.value = null
            val me = prefs.getCachedUser()
            mergeIncoming(
                listOf(
                    Message(
                        id = messageId,
                        conversationId = conversationId,
                        senderId = me?.id ?: 0,
                        type = type,
                        content = content,
                        fileUrl = fileUrl,
                        fileName = fileName,
                        fileSize = fileSize,
                        fileMimeType = mimeType,
                        status = "sent",
                        createdAt = Instant.now().toString(),
                        senderName = me?.displayName,
                        senderAvatar = me?.avatar,
                        replyToId = replyTo?.id,
                    )
                )
            )
        }.onFailure { _opMessage.value = it.userMessage("发送失败") }
    }

    /** Uploads a picked or photographed file, then sends it as a message of [type]. */
    fun sendAttachment(resolver: ContentResolver, uri: Uri, type: String) {
        viewModelScope.launch {
            _isUploading.value = true
            try {
                val (name, size) = runCatching {
                    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
                        ?.use { c ->
                            if (c.moveToFirst()) {
                                c.getString(0) to (if (c.isNull(1)) null else c.getLong(1).toInt())
                            } else null
                        }
                }.getOrNull() ?: (null to null)
                val fileName = name ?: uri.lastPathSegment?.substringAfterLast('/') ?: "${type}_${System.currentTimeMillis()}"
                val mime = resolver.getType(uri)
                uploader.upload(uri, fileName, mime, conversationId)
                    .onSuccess { url -> send(null, type, url, fileName, size, mime) }
                    .onFailure { _uploadError.value = it.userMessage("上传失败") }
            } finally {
                _isUploading.value = false
            }
        }
    }

    /** Uploads a finished voice recording and sends it as a voice message. */
    fun sendVoiceFile(file: File) {
        viewModelScope.launch {
            _isUploading.value = true
            try {
                uploader.upload(Uri.fromFile(file), file.name, "audio/mp4", conversationId)
                    .onSuccess { url -> send(null, "voice", url, file.name, file.length().toInt(), "audio/mp4") }
                    .onFailure { _uploadError.value = it.userMessage("语音上传失败") }
            } finally {
                _isUploading.value = false
            }
        }
    }

    fun clearUploadError() { _uploadError.value = null }

    fun clearOpMessage() { _opMessage.value = null }

    fun onTyping() {
        val now = System.currentTimeMillis()
        if (conversationId == 0 || now - lastTypingSentAt < TYPING_INTERVAL_MS) return
        lastTypingSentAt = now
        wsService.sendTyping(conversationId)
    }

    fun setReplyTo(message: Message) { _replyingTo.value = message }

    fun cancelReply() { _replyingTo.value = null }

    fun editMessage(messageId: Int, newText: String) {
        viewModelScope.launch {
            chatRepo.editMessage(messageId, newText)
                .onSuccess {
                    _messages.value = _messages.value.map {
                        if (it.id == messageId) it.copy(content = newText, editedAt = Instant.now().toString()) else it
                    }
                }
                .onFailure { _opMessage.value = it.userMessage("编辑失败") }
        }
    }

    fun revokeMessage(messageId: Int) {
        viewModelScope.launch {
            chatRepo.revokeMessage(messageId)
                .onSuccess {
                    _messages.value = _messages.value.map {
                        if (it.id == messageId) it.copy(type = "revoked", status = "revoked") else it
                    }
                }
                .onFailure { _opMessage.value = it.userMessage("撤回失败") }
        }
    }

    fun deleteForEveryone(messageId: Int) {
        viewModelScope.launch {
            chatRepo.deleteForEveryone(messageId)
                .onSuccess { _messages.value = _messages.value.filterNot { it.id == messageId } }
                .onFailure { _opMessage.value = it.userMessage("删除失败") }
        }
    }

    fun addReaction(messageId: Int, emoji: String) {
        viewModelScope.launch {
            chatRepo.addReaction(messageId, emoji)
                .onSuccess { _opMessage.value = "已点赞" }
                .onFailure { _opMessage.value = it.userMessage("点赞失败") }
        }
    }

    fun addFavorite(message: Message) {
        viewModelScope.launch {
            chatRepo.addFavorite(message.id, conversationId)
                .onSuccess { _opMessage.value = "已收藏" }
                .onFailure { _opMessage.value = it.userMessage("收藏失败") }
        }
    }

    /** Conversations a message can be forwarded to; empty when the list can't be loaded. */
    suspend fun loadConversationsForForward(): List<Conversation> =
        convRepo.list().getOrElse {
            _opMessage.value = it.userMessage("加载会话失败")
            emptyList()
        }

    fun forwardMessage(messageId: Int, toConversationId: Int) {
        viewModelScope.launch {
            chatRepo.forwardMessage(messageId, toConversationId)
                .onSuccess { _opMessage.value = "已转发" }
                .onFailure { _opMessage.value = it.userMessage("转发失败") }
        }
    }

    /** Creates a call in this conversation and hands its id to [onCreated]. */
    fun startCall(type: String, onCreated: (Int) -> Unit) {
        viewModelScope.launch {
            callRepo.create(conversationId, type, _peerUserId.value)
                .onSuccess { callId ->
                    if (callId != null && callId > 0) onCreated(callId) else _opMessage.value = "发起通话失败"
                }
                .onFailure { _opMessage.value = it.userMessage("发起通话失败") }
        }
    }

    private companion object {
        const val TYPING_INTERVAL_MS = 3000L
    }
}

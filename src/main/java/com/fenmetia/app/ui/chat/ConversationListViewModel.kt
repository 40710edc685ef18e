/*
 * Holds the sorted conversation list for a chat list screen. It loads the list from the
 * repository, then patches it from WebSocket events. load replaces the whole list. The collectors
 * started in init change preview text, time and unread counts in place. A message for a
 * conversation the list lacks triggers a full reload instead.
 */
package com.fenmetia.app.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.data.model.Conversation
import com.fenmetia.app.data.repository.ConversationRepository
import com.fenmetia.app.service.WebSocketService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConversationListViewModel @Inject constructor(
    private val convRepo: ConversationRepository,
    private val wsService: WebSocketService,
    private val prefs: PreferencesManager
) : ViewModel() {

    /**
     * Every writer assigns a new list rather than mutating one, so each change is a distinct value
     * the StateFlow emits.
     */
    private val _conversations = MutableStateFlow<List<Conversation>>(emptyList())
    val conversations: StateFlow<List<Conversation>> = _conversations

    // Loading from the start: the screen loads the list each time it is shown, the first time too.
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    init {
        observeWs()
    }

    // The latest load wins: a reply to an earlier one must not put back a list it has replaced.
    private var loadJob: Job? = null

    /**
     * The previous job is cancelled before the new one starts, so only the newest request writes
     * the list.
     */
    fun load() {
        _isLoading.value = true
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            convRepo.list().onSuccess { list ->
                // Pinned conversations first, then by latest activity
                _conversations.value = list.sortedWith(
                    compareByDescending<Conversation> { it.isPinned }
                        .thenByDescending { it.lastMessageTime ?: it.createdAt }
                )
            }
            // This runs after failure as well as success, so the spinner stops either way; on
            // failure the old list stays.
            _isLoading.value = false
        }
    }

    fun connectWs() {
        // Nothing happens when there is no cached user or it has no id.
        prefs.getCachedUser()?.id?.let { wsService.connect(it) }
    }

    /**
     * Only the unread count changes, so the sort order stays valid without re-sorting.
     */
    fun markConversationOpened(conversationId: Int) {
        _conversations.value = _conversations.value.map { conv ->
            if (conv.id == conversationId) conv.copy(unreadCount = 0) else conv
        }
    }

    private fun observeWs() {
        viewModelScope.launch {
            wsService.newMessage.collect { msg ->
                // A conversation the list doesn't hold yet (a first message to me) comes from the server.
                if (_conversations.value.none { it.id == msg.conversationId }) return@collect load()
                // The order is re-sorted after each message: an unpinned conversation with a newer
                // message rises above other unpinned ones but stays below all pinned ones.
                _conversations.value = _conversations.value.map { conv ->
                    if (conv.id == msg.conversationId) {
                        conv.copy(
                            lastMessageContent = msg.content,
                            lastMessageTime = msg.createdAt,
                            lastMessageSenderName = msg.senderName,
                            unreadCount = conv.unreadCount + 1
                        )
                    } else conv
                }.sortedWith(
                    compareByDescending<Conversation> { it.isPinned }
                        .thenByDescending { it.lastMessageTime ?: it.createdAt }
                )
            }
        }
        viewModelScope.launch {
            // Only the conversation id is used. The preview becomes a fixed placeholder, and the
            // time and order are left as they were.
            wsService.revoke.collect { (_, convId) ->
                _conversations.value = _conversations.value.map { conv ->
                    if (conv.id == convId) conv.copy(lastMessageContent = "[消息已撤回]") else conv
                }
            }
        }
        viewModelScope.launch {
            // The new text replaces the preview without re-sorting, since the message time is
            // unchanged.
            wsService.edit.collect { (_, convId, newContent) ->
                _conversations.value = _conversations.value.map { conv ->
                    if (conv.id == convId) conv.copy(lastMessageContent = newContent) else conv
                }
            }
        }
    }
}

/*
 * Backs the contact settings screen by keeping one StateFlow of ContactSettingsUiState, which load
 * fills from the contacts and conversation repositories and the other methods edit. setMuted,
 * setPinned and clearHistory return at once until load has stored a conversationId. Results and
 * errors reach the screen as a toast, which stays until clearToast runs.
 */
package com.fenmetia.app.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.ContactRepository
import com.fenmetia.app.data.repository.ConversationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ContactSettingsViewModel @Inject constructor(
    private val contactRepo: ContactRepository,
    private val convRepo: ConversationRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(ContactSettingsUiState())
    val state: StateFlow<ContactSettingsUiState> = _state

    fun load(userId: Int) {
        viewModelScope.launch {
            _state.update { it.copy(loading = true) }
            // Nickname from contacts list
            contactRepo.list().onSuccess { list ->
                val contact = list.find { (it.user?.id ?: it.contactId ?: 0) == userId }
                val nick = contact?.nickname.orEmpty()
                // Setting both fields to one value gives later edits a baseline to compare
                // against.
                _state.update { it.copy(nickname = nick, initialNickname = nick) }
            }
            // Get conversationId
            convRepo.create("private", listOf(userId)).onSuccess { convId ->
                val id = convId.toInt()
                _state.update { it.copy(conversationId = id) }
                // Load mute/pin flags
                convRepo.list().onSuccess { convs ->
                    val conv = convs.firstOrNull { it.id == id }
                    if (conv != null) _state.update { it.copy(isMuted = conv.isMuted, isPinned = conv.isPinned) }
                }
            }
            // Runs after both steps, whether they succeeded or failed.
            _state.update { it.copy(loading = false) }
        }
    }

    fun onNicknameChange(value: String) {
        _state.update { it.copy(nickname = value) }
    }

    fun saveRemark(userId: Int) {
        val current = _state.value
        // Skips the save when the remark is not dirty or a save is already running.
        if (!current.remarkDirty || current.savingRemark) return
        viewModelScope.launch {
            _state.update { it.copy(savingRemark = true) }
            // Blank text is sent as null. On success, initialNickname takes the text captured
            // before launch, not any text typed during the save.
            contactRepo.setNickname(userId, current.nickname.trim().ifBlank { null })
                .onSuccess { _state.update { s -> s.copy(initialNickname = current.nickname, toast = "备注已保存") } }
                .onFailure { e -> _state.update { it.copy(toast = e.message ?: "保存失败") } }
            _state.update { it.copy(savingRemark = false) }
        }
    }

    fun setMuted(value: Boolean) {
        val convId = _state.value.conversationId ?: return
        // The switch moves before the call; on failure, the flag is set back to the opposite
        // value.
        _state.update { it.copy(isMuted = value) }
        viewModelScope.launch {
            convRepo.mute(convId, value).onFailure { e ->
                _state.update { it.copy(isMuted = !value, toast = e.message ?: "操作失败") }
            }
        }
    }

    fun setPinned(value: Boolean) {
        val convId = _state.value.conversationId ?: return
        _state.update { it.copy(isPinned = value) }
        viewModelScope.launch {
            convRepo.pin(convId, value).onFailure { e ->
                _state.update { it.copy(isPinned = !value, toast = e.message ?: "操作失败") }
            }
        }
    }

    fun clearHistory() {
        val convId = _state.value.conversationId ?: return
        viewModelScope.launch {
            convRepo.clearHistory(convId)
                .onSuccess { _state.update { it.copy(toast = "聊天记录已清空") } }
                .onFailure { e -> _state.update { it.copy(toast = e.message ?: "清空失败") } }
        }
    }

    fun clearToast() { _state.update { it.copy(toast = null) } }
}

/*
 * Loads the contacts once, sorted by displayName, when the ViewModel is created. It keeps a set of
 * chosen ids and creates a group through GroupRepository. The busy flag blocks a second
 * submission, and the error flow holds the latest failure text for the screen to show.
 */
package com.fenmetia.app.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.Contact
import com.fenmetia.app.data.repository.ContactRepository
import com.fenmetia.app.data.repository.GroupRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** 发起群聊 VM：从联系人中选人并建群。 */
@HiltViewModel
class CreateGroupVM @Inject constructor(
    private val contactRepo: ContactRepository,
    private val groupRepo: GroupRepository
) : ViewModel() {

    private val _contacts = MutableStateFlow<List<Contact>>(emptyList())
    val contacts: StateFlow<List<Contact>> = _contacts

    /** Selected user ids, chosen by the same fallback as the rows: user id, contact id, row id. */
    private val _selected = MutableStateFlow<Set<Int>>(emptySet())
    val selected: StateFlow<Set<Int>> = _selected

    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    init {
        viewModelScope.launch {
            // Runs once in init with nothing to reload it; a failure leaves the list empty and
            // sets the error.
            contactRepo.list().onSuccess { _contacts.value = it.sortedBy { c -> c.displayName } }
                .onFailure { _error.value = it.userMessage("加载联系人失败") }
        }
    }

    fun toggle(userId: Int) {
        // Membership flips: {1, 2} toggled with 2 gives {1}, and toggled with 3 gives {1, 3}.
        _selected.value = if (userId in _selected.value) _selected.value - userId else _selected.value + userId
    }

    /** Creates the group with the selected members; [onCreated] gets its conversation id. */
    fun create(name: String, onCreated: (Int) -> Unit) {
        // viewModelScope runs the launch at once on the main thread, up to its first suspension,
        // so busy is set before create returns and a second tap returns here.
        if (_busy.value) return
        if (_selected.value.isEmpty()) { _error.value = "请至少选择一位联系人"; return }
        viewModelScope.launch {
            _busy.value = true
            _error.value = null
            // A blank name becomes "群聊", and "  A " becomes "A"; the selection is sent as a list
            // snapshot.
            groupRepo.create(name.trim().ifBlank { "群聊" }, _selected.value.toList())
                .onSuccess { res ->
                    val convId = res?.conversationId ?: res?.id
                    // conversationId is preferred with id as fallback; a null result or two null
                    // ids count as a failure.
                    if (convId != null) onCreated(convId) else _error.value = "创建群聊失败"
                }
                .onFailure { _error.value = it.userMessage("创建群聊失败") }
            // Reached after either outcome, so the button enables again after a failure or
            // success.
            _busy.value = false
        }
    }
}

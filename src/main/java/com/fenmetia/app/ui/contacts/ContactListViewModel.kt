/*
 * Holds the contact list, the count of unseen incoming friend requests and a toast text as state
 * flows for the contacts screen. On creation it loads the list and the count from the repository.
 * It then follows the websocket: each friend request adds one to the count, and each acceptance
 * reloads the list. A deleted contact is removed from the local list only after the repository
 * call succeeds.
 */
package com.fenmetia.app.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.Contact
import com.fenmetia.app.data.repository.ContactRepository
import com.fenmetia.app.service.WebSocketService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactListViewModel @Inject constructor(
    private val repo: ContactRepository,
    wsService: WebSocketService,
) : ViewModel() {
    private val _contacts = MutableStateFlow<List<Contact>>(emptyList())
    val contacts: StateFlow<List<Contact>> = _contacts

    // 待通知（未点开"新的朋友"前）的收到的好友请求数量
    private val _pendingCount = MutableStateFlow(0)
    val pendingCount: StateFlow<Int> = _pendingCount.asStateFlow()

    // 轻量 toast
    private val _toast = MutableStateFlow<String?>(null)
    val toast: StateFlow<String?> = _toast.asStateFlow()

    /** Hands a scanned QR text on to the add-contact screen opened for it. */
    fun queueScanned(raw: String) {
        pendingScan = raw
    }

    companion object {
        /** The scanned QR text the next AddContactViewModel takes, once. */
        @Volatile internal var pendingScan: String? = null
    }

    init {
        load()
        refreshPendingCount()
        viewModelScope.launch {
            wsService.friendRequest.collect {
                // Counted locally on top of the last fetched total; a later refreshPendingCount
                // replaces it with the repository's figure.
                _pendingCount.value = _pendingCount.value + 1
            }
        }
        viewModelScope.launch {
            wsService.friendAccepted.collect { load() }
        }
    }

    // The latest load wins: a reply to an earlier one must not put back a list it has replaced.
    private var loadJob: Job? = null

    fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // On failure the old list stays; a successful result is sorted by displayName before
            // it is published.
            repo.list().onSuccess { contacts ->
                _contacts.value = contacts.sortedBy { it.displayName }
            }
        }
    }

    fun refreshPendingCount() {
        viewModelScope.launch {
            repo.getPendingCount().onSuccess { _pendingCount.value = it }
        }
    }

    /**
     * Only local; the count rises again with new websocket requests.
     */
    fun onFriendRequestsOpened() { _pendingCount.value = 0 }

    fun deleteContact(contactUserId: Int) {
        viewModelScope.launch {
            repo.delete(contactUserId).onSuccess {
                // The key is the first non-null of user?.id, contactId and id, so a contact whose
                // user id is 7 is dropped by deleteContact(7) even if its own id differs.
                _contacts.value = _contacts.value.filterNot { (it.user?.id ?: it.contactId ?: it.id) == contactUserId }
                _toast.value = "已删除"
            }.onFailure {
                _toast.value = "删除失败：${it.message.orEmpty()}"
            }
        }
    }

    fun clearToast() { _toast.value = null }

    /** 任意 toast 文本 */
    fun toastNow(msg: String) { _toast.value = msg }
}

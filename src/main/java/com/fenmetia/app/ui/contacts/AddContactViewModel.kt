/*
 * Backs an add-contact screen that finds users by keyword or by scanned QR code and sends them
 * friend requests. Results, the ids already sent a request and a single status message are exposed
 * as state flows the screen observes. Search and QR lookup both write into the same results list,
 * so the latest call decides what is shown. At construction it takes a scan left pending on
 * ContactListViewModel and, if it parses as a user target, looks that user up.
 */
package com.fenmetia.app.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.User
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.data.repository.ContactRepository
import com.fenmetia.app.util.ImChatQrTarget
import com.fenmetia.app.util.parseImChatQr
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddContactViewModel @Inject constructor(
    private val repo: ContactRepository,
    private val authRepo: AuthRepository
) : ViewModel() {
    private val _results = MutableStateFlow<List<User>>(emptyList())
    val results: StateFlow<List<User>> = _results
    private val _sent = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * Ids of users whose request succeeded during this ViewModel's life; ids are only ever added.
     */
    val sent: StateFlow<Set<Int>> = _sent
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    init {
        // A user's QR scanned on the contact list, which opened this screen for it.
        ContactListViewModel.pendingScan?.let { raw ->
            ContactListViewModel.pendingScan = null
            (parseImChatQr(raw) as? ImChatQrTarget.User)?.let { lookupUser(it.openId) }
        }
    }

    fun search(keyword: String) {
        viewModelScope.launch {
            // An empty success still replaces the list, clearing earlier results; a failure keeps
            // them.
            repo.search(keyword).onSuccess { _results.value = it; _message.value = if (it.isEmpty()) "未找到用户" else null }.onFailure { _message.value = it.userMessage("搜索失败") }
        }
    }
    fun sendRequest(userId: Int, message: String? = null) {
        viewModelScope.launch {
            // A new set is assigned rather than mutated, so the StateFlow emits; re-adding an
            // existing id changes nothing.
            repo.sendFriendRequest(userId, message).onSuccess { _sent.value = _sent.value + userId; _message.value = "好友请求已发送" }.onFailure { _message.value = it.userMessage("好友请求发送失败") }
        }
    }
    fun lookupUser(openId: String) {
        // Scanning one's own code is rejected before any lookup starts
        if (authRepo.getCachedUser()?.openId == openId) {
            _message.value = "不能添加自己为好友"
            _results.value = emptyList()
            return
        }
        viewModelScope.launch {
            repo.getPublicCardByOpenId(openId)
                .onSuccess { user ->
                    if (user == null) {
                        _message.value = "未找到该用户"
                    } else {
                        _results.value = listOf(user)
                        _message.value = null
                    }
                }
                .onFailure { _message.value = it.userMessage("扫码查询失败") }
        }
    }
    /**
     * Lets the screen set the message directly, for example to null once it has been shown.
     */
    fun reportMessage(msg: String?) { _message.value = msg }
}

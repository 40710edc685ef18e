package com.fenmetia.app.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.FriendRequest
import com.fenmetia.app.data.repository.ContactRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** 好友请求 VM。 */
@HiltViewModel
class FriendRequestsViewModel @Inject constructor(
    private val repo: ContactRepository
) : ViewModel() {

    private val _requests = MutableStateFlow<List<FriendRequest>>(emptyList())
    val requests: StateFlow<List<FriendRequest>> = _requests

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    init { load() }

    fun load() {
        viewModelScope.launch {
            _isLoading.value = true
            repo.getFriendRequests()
                .onSuccess { _requests.value = it }
                .onFailure { _message.value = it.userMessage("加载好友请求失败") }
            _isLoading.value = false
        }
    }

    fun accept(requestId: Int) {
        viewModelScope.launch {
            repo.acceptRequest(requestId)
                .onSuccess { _message.value = "已添加为好友"; load() }
                .onFailure { _message.value = it.userMessage("操作失败") }
        }
    }

    fun reject(requestId: Int) {
        viewModelScope.launch {
            repo.rejectRequest(requestId)
                .onSuccess { load() }
                .onFailure { _message.value = it.userMessage("操作失败") }
        }
    }

    fun clearMessage() {
        _message.value = null
    }
}

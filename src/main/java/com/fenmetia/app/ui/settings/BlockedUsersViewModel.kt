/*
 * Loads the blocked-user list on creation, lets the user unblock entries, and exposes the list and
 * a loading flag as state flows. An unblock changes the local list only after the repository call
 * succeeds, so no reload is needed.
 */
package com.fenmetia.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.BlockedUser
import com.fenmetia.app.data.repository.ContactRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BlockedUsersViewModel @Inject constructor(
    private val repo: ContactRepository
) : ViewModel() {
    private val _users = MutableStateFlow<List<BlockedUser>>(emptyList())
    val users: StateFlow<List<BlockedUser>> = _users
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Fetching starts as soon as the ViewModel is built, so the screen need not request the first
     * load.
     */
    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            _loading.value = true
            // A failed fetch keeps the previous list, and the loading flag is still reset
            // afterward.
            repo.blockedList().onSuccess { _users.value = it }
            _loading.value = false
        }
    }

    fun unblock(targetUserId: Int) {
        viewModelScope.launch {
            // 接口成功后从本地列表移除该用户，失败时保留原数据
            val res = repo.unblockUser(targetUserId)
            if (res.isSuccess) {
                // This drops every entry whose blockedUserId matches, not only the first one.
                _users.value = _users.value.filterNot { it.blockedUserId == targetUserId }
            }
        }
    }
}

package com.fenmetia.app.ui.groups

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.GroupMember
import com.fenmetia.app.data.repository.GroupRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** 群管理员设置 VM。 */
@HiltViewModel
class GroupRoleVM @Inject constructor(
    private val repo: GroupRepository,
    savedState: SavedStateHandle,
) : ViewModel() {

    val conversationId: Int = savedState.get<Int>("conversationId") ?: 0

    private val _members = MutableStateFlow<List<GroupMember>>(emptyList())
    val members = _members.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    init { load() }

    fun load() {
        viewModelScope.launch {
            repo.members(conversationId)
                .onSuccess { _members.value = it }
                .onFailure { _error.value = userMessage(it, "加载群成员失败") }
        }
    }

    /** 设为或取消管理员，成功后重新加载。 */
    fun toggleAdmin(userId: Int, makeAdmin: Boolean) {
        viewModelScope.launch {
            repo.setRole(conversationId, userId, if (makeAdmin) "admin" else "member")
                .onSuccess { load() }
                .onFailure { _error.value = userMessage(it, "设置失败") }
        }
    }
}

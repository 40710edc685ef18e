package com.fenmetia.app.ui.groups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.GroupMember
import com.fenmetia.app.data.repository.GroupRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** 群成员列表 VM。 */
@HiltViewModel
class GroupMembersViewModel @Inject constructor(
    private val repo: GroupRepository
) : ViewModel() {

    private val _members = MutableStateFlow<List<GroupMember>>(emptyList())
    val members: StateFlow<List<GroupMember>> = _members

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    fun load(conversationId: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            repo.members(conversationId)
                .onSuccess { _members.value = it }
                .onFailure { _error.value = it.userMessage("加载群成员失败") }
            _isLoading.value = false
        }
    }

    /**
     * 用扫到的邀请码加入群聊；[onResult] 收到给用户看的结果。需要审核的群只提交申请，服务器答
     * success = false。
     */
    fun joinByCode(code: String, onResult: (String) -> Unit) {
        viewModelScope.launch {
            repo.joinByCode(code)
                .onSuccess { onResult(if (it.result?.data?.json?.success == false) "已提交入群申请，等待审核" else "已加入群聊") }
                .onFailure { onResult(it.userMessage("加入群聊失败")) }
        }
    }

    /** 移出群聊，成功后重新加载。 */
    fun remove(conversationId: Int, userId: Int) {
        viewModelScope.launch {
            repo.remove(conversationId, userId)
                .onSuccess { load(conversationId) }
                .onFailure { _error.value = it.userMessage("移出失败") }
        }
    }
}

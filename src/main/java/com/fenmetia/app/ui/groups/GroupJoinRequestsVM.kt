package com.fenmetia.app.ui.groups

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.GroupRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** 入群申请审核 VM。 */
@HiltViewModel
class GroupJoinRequestsVM @Inject constructor(
    private val repo: GroupRepository,
    savedState: SavedStateHandle,
) : ViewModel() {

    val conversationId: Int = savedState.get<Int>("conversationId") ?: 0

    private val _items = MutableStateFlow<List<Map<String, Any?>>>(emptyList())
    val items = _items.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    init { reload() }

    fun reload() {
        viewModelScope.launch {
            _busy.value = true
            _error.value = null
            repo.getJoinRequests(conversationId)
                .onSuccess { _items.value = it }
                .onFailure { _error.value = userMessage(it, "加载入群申请失败") }
            _busy.value = false
        }
    }

    fun approve(req: Map<String, Any?>) = review(req, true)

    fun reject(req: Map<String, Any?>) = review(req, false)

    private fun review(req: Map<String, Any?>, approved: Boolean) {
        val id = (req["id"] as? Number)?.toInt() ?: return
        viewModelScope.launch {
            _busy.value = true
            repo.reviewJoinRequest(id, approved)
                .onSuccess { _items.value = _items.value.filterNot { (it["id"] as? Number)?.toInt() == id } }
                .onFailure { _error.value = userMessage(it, "操作失败") }
            _busy.value = false
        }
    }
}

/*
 * Manages the invite code for one conversation. On creation it fetches the existing code and, if
 * none is usable, asks the repository to create one. regenerate() revokes the current link and
 * then creates a new one. The code, a busy flag and an error message are exposed as state flows,
 * and reportError() lets the UI set or clear the error.
 */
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

/** 群邀请链接 VM。 */
@HiltViewModel
class GroupInviteLinkVM @Inject constructor(
    private val repo: GroupRepository,
    savedState: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument gives 0, which every repository call here then uses.
     */
    val conversationId: Int = savedState.get<Int>("conversationId") ?: 0

    private val _code = MutableStateFlow<String?>(null)
    val code = _code.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    init { load() }

    fun load() {
        viewModelScope.launch {
            _busy.value = true
            try {
                // getOrNull() turns a failed lookup into null, so a lookup error leads to creating
                // a new link rather than to an error message.
                val existing = repo.getInviteLink(conversationId).getOrNull()
                // A missing "code" entry, or one that is not a String, becomes null and also
                // triggers creation.
                val c = existing?.get("code") as? String
                if (!c.isNullOrBlank()) {
                    _code.value = c
                } else {
                    // 没有可用的邀请码时新建一个
                    val created = repo.createInviteLink(conversationId).getOrThrow()
                    // If the created map has no String "code", the code stays null and no error is
                    // set.
                    _code.value = created?.get("code") as? String
                }
            } catch (e: Throwable) {
                // A failed creation is rethrown above and shown here.
                _error.value = userMessage(e, "加载邀请链接失败")
            }
            _busy.value = false
        }
    }

    fun regenerate() {
        viewModelScope.launch {
            _busy.value = true
            // The revoke result is not checked; creation runs whether or not the revoke succeeded.
            repo.revokeInviteLink(conversationId)
            try {
                val created = repo.createInviteLink(conversationId).getOrThrow()
                _code.value = created?.get("code") as? String
            } catch (e: Throwable) {
                // The displayed code is cleared because the revoke call above has already run
                // before the new link failed.
                _code.value = null
                _error.value = userMessage(e, "重新生成邀请链接失败")
            }
            _busy.value = false
        }
    }

    fun reportError(msg: String?) { _error.value = msg }
}

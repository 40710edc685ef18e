/*
 * Holds the state of a moments feed screen: the moment list, a refresh flag, comment lists per
 * moment, a comment-loading flag and a toast message, each exposed read-only as a StateFlow. Every
 * action runs in its own viewModelScope coroutine. Likes reload the whole list from the
 * repository, while blocking, posting and deleting patch the cached list in place. Comment changes
 * re-fetch that moment's comments and shift its commentCount by one.
 */
package com.fenmetia.app.ui.moments

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.api.ReportApi
import com.fenmetia.app.data.api.ReportInput
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.data.model.Moment
import com.fenmetia.app.data.model.MomentComment
import com.fenmetia.app.data.repository.ContactRepository
import com.fenmetia.app.data.repository.MomentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MomentsVM @Inject constructor(
    private val repo: MomentRepository,
    private val contactRepo: ContactRepository,
    private val reportApi: ReportApi,
    prefs: PreferencesManager
) : ViewModel() {

    /**
     * Read once at construction and falls back to 0 when no user is cached.
     */
    val currentUserId: Int = prefs.getCachedUser()?.id ?: 0

    private val _moments    = MutableStateFlow<List<Moment>>(emptyList())
    val moments: StateFlow<List<Moment>> = _moments

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing

    // One-shot toast message for report/block/comment operations
    private val _toast = MutableStateFlow<String?>(null)
    val toast: StateFlow<String?> = _toast

    /**
     * Starts the first fetch as soon as the ViewModel is created.
     */
    init { load() }

    fun clearToast() { _toast.value = null }

    fun load() {
        viewModelScope.launch {
            // The flag is reset after either outcome; a failure is only logged and keeps the
            // previous list.
            _refreshing.value = true
            repo.list().onSuccess {
                Log.d("MomentsVM", "load success: ${it.size} items")
                _moments.value = it
            }.onFailure { Log.e("MomentsVM", "load failed", it) }
            _refreshing.value = false
        }
    }

    fun like(id: Int) {
        // The result of the like call is ignored and the full list is reloaded either way, so the
        // count shown comes from the server.
        viewModelScope.launch { repo.like(id); load() }
    }

    fun unlike(id: Int) {
        viewModelScope.launch { repo.unlike(id); load() }
    }

    fun reportMoment(momentId: Int, reason: String, description: String?) {
        viewModelScope.launch {
            runCatching {
                // runCatching turns any thrown exception into the failure toast, using its message
                // when present.
                reportApi.create(TrpcInput(ReportInput("moment", momentId, reason, description)))
            }.onSuccess {
                _toast.value = "举报已提交，感谢您的反馈"
            }.onFailure {
                _toast.value = it.message ?: "举报提交失败"
            }
        }
    }

    fun blockAuthor(userId: Int) {
        viewModelScope.launch {
            contactRepo.block(userId).onSuccess {
                _toast.value = "已拉黑该用户"
                // Removes the blocked author's moments locally instead of reloading; moments with
                // a null user are kept.
                _moments.value = _moments.value.filter { it.user?.id != userId }
            }.onFailure {
                _toast.value = it.message ?: "拉黑失败"
            }
        }
    }

    // ── Comments ─────────────────────────────────────────────────────────────

    private val _commentsByMoment = MutableStateFlow<Map<Int, List<MomentComment>>>(emptyMap())
    val commentsByMoment: StateFlow<Map<Int, List<MomentComment>>> = _commentsByMoment

    private val _commentLoading = MutableStateFlow(false)
    val commentLoading: StateFlow<Boolean> = _commentLoading

    fun loadComments(momentId: Int) {
        viewModelScope.launch {
            _commentLoading.value = true
            // The map plus a pair replaces any earlier list for this moment and keeps other
            // moments' entries.
            repo.listComments(momentId).onSuccess { list ->
                _commentsByMoment.value = _commentsByMoment.value + (momentId to list)
            }.onFailure {
                _toast.value = it.message ?: "加载评论失败"
            }
            // This one flag is shared by the comment loads of all moments.
            _commentLoading.value = false
        }
    }

    fun postComment(momentId: Int, content: String, replyToId: Int? = null, onDone: () -> Unit) {
        // Blank input returns before any request and without calling onDone.
        if (content.isBlank()) return
        viewModelScope.launch {
            repo.comment(momentId, content.trim(), replyToId).onSuccess {
                // loadComments launches its own coroutine, so the count update and onDone run
                // without waiting for the reloaded comments.
                loadComments(momentId)
                _moments.value = _moments.value.map {
                    // For example, a count of 4 on the matching moment becomes 5; other moments
                    // are returned unchanged.
                    if (it.id == momentId) it.copy(commentCount = it.commentCount + 1) else it
                }
                onDone()
            }.onFailure {
                _toast.value = it.message ?: "评论失败"
            }
        }
    }

    fun deleteComment(momentId: Int, commentId: Int) {
        viewModelScope.launch {
            repo.deleteComment(commentId).onSuccess {
                loadComments(momentId)
                _moments.value = _moments.value.map {
                    // The floor keeps a count of 0 at 0 rather than letting it drop to -1.
                    if (it.id == momentId) it.copy(commentCount = (it.commentCount - 1).coerceAtLeast(0)) else it
                }
            }.onFailure {
                _toast.value = it.message ?: "删除评论失败"
            }
        }
    }
}

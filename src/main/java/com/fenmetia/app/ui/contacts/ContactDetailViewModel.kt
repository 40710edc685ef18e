/*
 * Backs a contact detail screen by loading a user's profile and their remark name if they are
 * already a contact, and by running chat, call, delete, block and report actions. Each action
 * launches a coroutine in viewModelScope. Results reach the UI through callbacks (conversation ID,
 * call navigation, deletion done) or through the toast StateFlow. The UI should call clearToast
 * after showing a toast, because StateFlow skips equal values and the same message would otherwise
 * not be emitted again.
 */
package com.fenmetia.app.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.api.ReportApi
import com.fenmetia.app.data.api.ReportInput
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.UserApi
import com.fenmetia.app.data.model.User
import com.fenmetia.app.data.repository.CallRepository
import com.fenmetia.app.data.repository.ContactRepository
import com.fenmetia.app.data.repository.ConversationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * - 启动私聊
 * - 发起通话
 * - 删除联系人
 */
class ContactDetailViewModel @Inject constructor(
    private val userApi: UserApi,
    private val convRepo: ConversationRepository,
    private val contactRepo: ContactRepository,
    private val callRepo: CallRepository,
    private val reportApi: ReportApi,
) : ViewModel() {

    private val _user = MutableStateFlow<User?>(null)
    val user: StateFlow<User?> = _user

    /** 联系人备注名（有则显示），null 表示未设置 */
    private val _contactNickname = MutableStateFlow<String?>(null)
    val contactNickname: StateFlow<String?> = _contactNickname

    private val _toast = MutableStateFlow<String?>(null)
    val toast: StateFlow<String?> = _toast

    fun load(userId: Int) {
        viewModelScope.launch {
            // The query is a JSON string built by hand; userId 7 gives {"json":{"userId":7}}. If
            // the call throws, _user keeps its old value. If result, data or json is null, _user
            // is set to null.
            runCatching {
                userApi.getById("{\"json\":{\"userId\":$userId}}").result?.data?.json
            }.onSuccess { _user.value = it }

            // 检查是否已是联系人，获取备注名
            runCatching {
                // A contact's user ID comes from user.id, then contactId, then 0, so an entry with
                // neither field never matches a positive userId. A failed list or no match leaves
                // the remark name null.
                contactRepo.list().getOrNull()?.firstOrNull { contact ->
                    val cUserId = contact.user?.id ?: contact.contactId ?: 0
                    cUserId == userId
                }?.nickname  // null 表示未设置备注
            }.onSuccess { _contactNickname.value = it }
        }
    }

    /** 创建/获取单聊会话并返回 ID */
    fun startChat(userId: Int, onResult: (Int) -> Unit) {
        viewModelScope.launch {
            convRepo.create("private", listOf(userId))
                .onSuccess { onResult(it) }
                .onFailure { _toast.value = "无法获取会话：${it.message ?: ""}" }
        }
    }

    /**
     * 发起通话（语音/视频）
     * 流程：创建私聊会话 → 调用 callRepo.create → 导航到通话页
     * @param onNavigate 回调参数：conversationId, callId, type
     */
    fun startCall(userId: Int, video: Boolean, onNavigate: (conversationId: Int, callId: Int, type: String) -> Unit) {
        viewModelScope.launch {
            convRepo.create("private", listOf(userId))
                .onSuccess { cid ->
                    val type = if (video) "video" else "audio"
                    // The call is created only after the conversation exists, and it is bound to
                    // that conversation ID.
                    callRepo.create(cid, type, userId)
                        .onSuccess { callId ->
                            if (callId != null && callId > 0) {
                                onNavigate(cid, callId, type)
                            } else {
                                _toast.value = "发起通话失败"
                            }
                        }
                        .onFailure { _toast.value = "发起通话失败：${it.message ?: ""}" }
                }
                .onFailure { _toast.value = "无法获取会话：${it.message ?: ""}" }
        }
    }

    fun deleteContact(userId: Int, onDone: () -> Unit) {
        viewModelScope.launch {
            // onDone runs only on success, after the toast is set.
            contactRepo.delete(userId)
                .onSuccess { _toast.value = "已删除"; onDone() }
                .onFailure { _toast.value = "删除失败：${it.message ?: ""}" }
        }
    }

    fun block(userId: Int) {
        viewModelScope.launch {
            // On failure the toast shows the exception message, and falls back to fixed text only
            // when that message is null.
            contactRepo.block(userId)
                .onSuccess { _toast.value = "已拉黑该用户" }
                .onFailure { _toast.value = it.message ?: "拉黑失败" }
        }
    }

    fun reportUser(userId: Int, reason: String, description: String?) {
        viewModelScope.launch {
            // Any exception from the request is caught. Success means only that create returned
            // without throwing, since its response is not inspected.
            runCatching {
                reportApi.create(
                    TrpcInput(
                        ReportInput(
                            targetType = "user",
                            targetId = userId,
                            reason = reason,
                            description = description,
                        )
                    )
                )
            }.onSuccess {
                _toast.value = "举报已提交，感谢您的反馈"
            }.onFailure {
                _toast.value = it.message ?: "举报提交失败"
            }
        }
    }

    fun clearToast() { _toast.value = null }
}

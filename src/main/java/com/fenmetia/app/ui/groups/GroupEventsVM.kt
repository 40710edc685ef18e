/*
 * Backs a group's event screen. It reads the group and conversation ids from the saved navigation
 * arguments and loads the event list as soon as it is created. It exposes that list, a busy flag
 * and a toast message as state flows. Creating an event first checks and normalizes the start time
 * before sending it. A successful creation or a successful RSVP calls load() again, so the list
 * follows the repository. The UI should call clearToast() once it has shown a message.
 */
package com.fenmetia.app.ui.groups

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.GroupEvent
import com.fenmetia.app.data.repository.GroupRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** 群活动 ViewModel —— 拉列表 / 发布 / RSVP。 */
@HiltViewModel
class GroupEventsVM @Inject constructor(
    private val repo: GroupRepository,
    savedState: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing "groupId" argument gives 0, and load() and create() then use that value as it is.
     */
    val groupId: Int = savedState.get<Int>("groupId") ?: 0
    /**
     * When no separate conversation id is passed, the group id is used in its place.
     */
    val conversationId: Int = savedState.get<Int>("conversationId") ?: groupId

    private val _events = MutableStateFlow<List<GroupEvent>>(emptyList())
    val events = _events.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()

    private val _toast = MutableStateFlow<String?>(null)
    val toast = _toast.asStateFlow()

    init { load() }

    fun load() {
        viewModelScope.launch {
            _busy.value = true
            // Only success replaces the list; on failure the previous events stay and no toast is
            // set.
            repo.listEvents(groupId).onSuccess { _events.value = it }
            _busy.value = false
        }
    }

    fun create(title: String, startAt: String, location: String?) {
        if (title.isBlank() || startAt.isBlank()) {
            _toast.value = "标题和开始时间不能为空"
            return
        }
        // 用户输入的本地时间字符串先规范化为 ISO 形式再提交
        val normalized = normalizeToIso(startAt) ?: run {
            _toast.value = "开始时间格式无效，请使用 YYYY-MM-DD HH:mm"
            return
        }
        viewModelScope.launch {
            _busy.value = true
            val body = mutableMapOf<String, Any?>(
                "groupId" to groupId,
                "conversationId" to conversationId,
                "title" to title,
                "startAt" to normalized,
            )
            // A blank or null location leaves out the "location" key entirely rather than sending
            // an empty value.
            if (!location.isNullOrBlank()) body["location"] = location
            repo.createEvent(body).onSuccess {
                _toast.value = "活动已创建"
                // Reloading after creation makes the list include the new event as the repository
                // now returns it.
                load()
            }.onFailure {
                _toast.value = userMessage(it, "活动创建失败")
            }
            _busy.value = false
        }
    }

    fun rsvp(eventId: Int, status: String) {
        viewModelScope.launch {
            // Only a successful answer reloads the list; on failure nothing in the state changes.
            repo.rsvp(eventId, status).onSuccess { load() }
        }
    }

    /** The card's answer to [ev]: [state] is an RSVP status ("going", "not_going", "maybe"). */
    fun setMemberState(ev: GroupEvent, state: String) = rsvp(ev.id, state)

    fun clearToast() { _toast.value = null }

    /**
     * 把用户在对话框里输入的时间字符串转成 `yyyy-MM-dd'T'HH:mm:ss`（本地时间，不带时区）。
     *
     * 接受多种输入格式：
     *  · "2026-05-08 20:00"        -> "2026-05-08T20:00:00"
     *  · "2026-05-08 20:00:01"     -> "2026-05-08T20:00:01"
     *  · "2026-05-08"              -> "2026-05-08T00:00:00"
     *  · "2026-05-08T20:00"        -> "2026-05-08T20:00:00"
     *  · "2026-05-08T20:00:00"     -> 保留
     *  · 解析失败 -> 返回 null（让用户重新输入）
     */
    private fun normalizeToIso(raw: String): String? {
        val s = raw.trim()
        if (s.isEmpty()) return null
        // 已经是 ISO 形式
        if (s.matches(Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}(:\\d{2})?"))) {
            // 补齐秒
            val count = s.count { it == ':' }
            // "2026-05-08T20:00" has one colon, so ":00" is appended; "2026-05-08T20:00:00" has
            // two and is returned as it is.
            return if (count == 1) "$s:00" else s
        }
        // 解析 yyyy-MM-dd HH:mm (+ 可选秒) 或仅日期
        val formats = listOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
        )
        // The order matters because SimpleDateFormat.parse(String) reads from the start and
        // ignores trailing text. Trying "yyyy-MM-dd" first would turn "2026-05-08 20:00" into
        // midnight. In this order, that input throws ParseException on the seconds pattern, which
        // is caught, and then matches "yyyy-MM-dd HH:mm".
        for (fmt in formats) {
            try {
                val sdf = SimpleDateFormat(fmt, Locale.US).apply {
                    // Parsing and formatting both use the default zone, so the wall-clock fields
                    // come out unchanged and the result carries no offset.
                    timeZone = TimeZone.getDefault()
                }
                val d: Date = sdf.parse(s) ?: continue
                val out = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
                    timeZone = TimeZone.getDefault()
                }
                return out.format(d)
            } catch (_: Exception) { /* try next */ }
        }
        // Reached when every pattern threw or returned null, so create() shows the format toast.
        return null
    }
}

/*
 * Runs a group's daily check-in screen: it reads the group and conversation ids from saved state,
 * loads the check-in ranking as soon as it is created, and flags the current user as checked in
 * when their ranking row shows today's date. checkin posts through the repository, sets a toast
 * message, then reloads the ranking, with busy true across both calls.
 */
package com.fenmetia.app.ui.groups

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.data.repository.GroupRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Group daily check-in + ranking.
 */
@HiltViewModel
class GroupCheckinVM @Inject constructor(
    private val repo: GroupRepository,
    private val auth: AuthRepository,
    savedState: SavedStateHandle,
) : ViewModel() {
    val groupId: Int = savedState.get<Int>("groupId") ?: 0
    /**
     * Falls back to groupId when no conversationId is passed; groupId itself falls back to 0.
     */
    val conversationId: Int = savedState.get<Int>("conversationId") ?: groupId

    private val _ranking = MutableStateFlow<List<Map<String, Any?>>>(emptyList())
    val ranking = _ranking.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()

    private val _toast = MutableStateFlow<String?>(null)
    val toast = _toast.asStateFlow()

    private val _alreadyChecked = MutableStateFlow(false)
    val alreadyChecked = _alreadyChecked.asStateFlow()

    init { loadRanking() }

    fun loadRanking() {
        viewModelScope.launch {
            repo.checkinRanking(groupId).onSuccess { list ->
                _ranking.value = list
                val myId = auth.getCachedUser()?.id
                if (myId != null) {
                    // Ranking rows are untyped maps, so userId is accepted as any Number and
                    // compared as an Int; a missing userId never matches.
                    val mine = list.firstOrNull { (it["userId"] as? Number)?.toInt() == myId }
                    val last = mine?.get("lastCheckinDate") as? String
                    // The match is a plain string comparison in yyyy-MM-dd form, and the device's
                    // default time zone decides which day counts as today.
                    val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                        .format(java.util.Date())
                    if (last == today) _alreadyChecked.value = true
                }
            }
        }
    }

    fun checkin() {
        // Repeat taps return here once the flag is set, without a network call.
        if (_alreadyChecked.value) return
        viewModelScope.launch {
            _busy.value = true
            repo.checkin(groupId, conversationId)
                .onSuccess { body ->
                    val already = (body?.get("alreadyCheckedIn") as? Boolean) == true
                    // Any successful response locks further check-ins, whether it reports a new
                    // check-in or alreadyCheckedIn.
                    _alreadyChecked.value = true
                    _toast.value = if (already) "今日已签到" else "签到成功"
                }
                .onFailure { _toast.value = it.userMessage("签到失败") }
            // Runs after success or failure, before busy is cleared.
            loadRanking()
            _busy.value = false
        }
    }

    fun clearToast() { _toast.value = null }
}

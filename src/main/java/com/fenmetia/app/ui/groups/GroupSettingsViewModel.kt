/*
 * Keeps a group, its members and the signed-in user's role there as state flows, filled by load;
 * leave reports success through a callback.
 */
package com.fenmetia.app.ui.groups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.local.PreferencesManager
import com.fenmetia.app.data.model.Group
import com.fenmetia.app.data.model.GroupMember
import com.fenmetia.app.data.repository.GroupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GroupSettingsViewModel @Inject constructor(
    private val repo: GroupRepository,
    private val prefs: PreferencesManager
) : ViewModel() {
    /**
     * Stays null until getById succeeds, and a failed call keeps the earlier value.
     */
    private val _group = MutableStateFlow<Group?>(null); val group: StateFlow<Group?> = _group
    private val _members = MutableStateFlow<List<GroupMember>>(emptyList()); val members: StateFlow<List<GroupMember>> = _members
    private val _myRole = MutableStateFlow("member"); val myRole: StateFlow<String> = _myRole
    /**
     * Both calls run one after the other in one coroutine, so members still load when getById
     * fails.
     */
    fun load(convId: Int) { viewModelScope.launch {
        repo.getById(convId).onSuccess { _group.value = it }
        repo.members(convId).onSuccess { ms ->
            _members.value = ms
            // Role of the signed-in user in this group; "member" when not found
            val me = prefs.getCachedUser()?.id ?: 0
            // With cached user id 7 and a member (7, "admin"), the role is "admin".
            _myRole.value = ms.firstOrNull { it.userId == me }?.role ?: "member"
        }
    } }
    /**
     * onDone runs only when leaving succeeds; on failure nothing is called.
     */
    fun leave(convId: Int, onDone: () -> Unit) { viewModelScope.launch { repo.leave(convId).onSuccess { onDone() } } }
}

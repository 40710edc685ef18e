/*
 * Holds one group conversation's announcement for the UI and lets the user publish a new one,
 * calling GroupRepository on viewModelScope. publish writes the text first and then calls load, so
 * the exposed flow changes only after the fetch that follows also succeeds; a failure in either
 * step leaves the previous value in place.
 */
package com.fenmetia.app.ui.groups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.GroupAnnouncement
import com.fenmetia.app.data.repository.GroupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GroupAnnouncementViewModel @Inject constructor(
    private val repo: GroupRepository,
) : ViewModel() {
    /**
     * Stays null until a load succeeds.
     */
    private val _announcement = MutableStateFlow<GroupAnnouncement?>(null)
    val announcement: StateFlow<GroupAnnouncement?> = _announcement

    fun load(convId: Int) {
        viewModelScope.launch {
            val result = repo.getAnnouncement(convId)
            result.onSuccess { ann -> _announcement.value = ann }
        }
    }

    fun publish(convId: Int, content: String) {
        viewModelScope.launch {
            val result = repo.publishAnnouncement(convId, content)
            result.onSuccess {
                // Reload current announcement so the UI reflects the new text.
                load(convId)
            }
        }
    }
}

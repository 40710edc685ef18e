/*
 * Runs a keyword search over contacts and over messages and exposes each result list as a
 * StateFlow for the UI. Each new search cancels the previous job, so an older keyword stops
 * delivering results once a newer search starts.
 */
package com.fenmetia.app.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.Message
import com.fenmetia.app.data.model.User
import com.fenmetia.app.data.repository.ChatRepository
import com.fenmetia.app.data.repository.ContactRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** 全局搜索 VM:同时搜用户 + 消息 */
@HiltViewModel
class SearchVM @Inject constructor(
    private val contactRepo: ContactRepository,
    private val chatRepo: ChatRepository,
) : ViewModel() {
    private val _users = MutableStateFlow<List<User>>(emptyList())
    val users: StateFlow<List<User>> = _users

    private val _msgs = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = _msgs

    private var searchJob: Job? = null

    fun search(kw: String) {
        // Cancellation is cooperative and takes effect at a suspension point, so a slow earlier
        // query cannot overwrite the latest keyword's results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The two searches run one after the other, not in parallel. On failure each list
            // keeps its previous value rather than being cleared.
            contactRepo.search(kw).onSuccess { _users.value = it }
            chatRepo.searchMessages(kw).onSuccess { _msgs.value = it }
        }
    }
}

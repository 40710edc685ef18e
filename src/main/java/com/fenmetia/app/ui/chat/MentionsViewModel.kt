/*
 * Loads unread mentions from the repository into three observable states: the mention list, a
 * loading flag and an error message. Loading starts once when the view model is built, and calling
 * load again reruns the same request. The list is replaced only when the request succeeds.
 */
package com.fenmetia.app.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.Mention
import com.fenmetia.app.data.repository.MentionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MentionsViewModel @Inject constructor(
    private val repo: MentionRepository
) : ViewModel() {

    private val _mentions = MutableStateFlow<List<Mention>>(emptyList())
    val mentions: StateFlow<List<Mention>> = _mentions

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    init { load() }

    fun load() {
        viewModelScope.launch {
            _loading.value = true
            // The previous error is cleared first, so a retry shows no stale message while it
            // runs.
            _error.value   = null
            repo.unread()
                .onSuccess  { _mentions.value = it }
                .onFailure  { _error.value = it.message ?: "加载失败" }
            _loading.value = false
        }
    }
}

/*
 * Holds one poll's results, along with loading and submitting flags, and runs load, vote and
 * create requests in the view model's scope. A successful vote starts a fresh load of that poll's
 * results, so result shows the new counts once loadResults finishes. Creating a poll reports
 * completion only through the onDone callback.
 */
package com.fenmetia.app.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.model.PollResult
import com.fenmetia.app.data.repository.PollRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PollViewModel @Inject constructor(
    private val repo: PollRepository
) : ViewModel() {

    private val _result = MutableStateFlow<PollResult?>(null)
    val result: StateFlow<PollResult?> = _result

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _submitting = MutableStateFlow(false)
    val submitting: StateFlow<Boolean> = _submitting

    fun loadResults(pollId: Int) {
        viewModelScope.launch {
            _loading.value = true
            // On failure the previous result stays in place, and this class exposes no error.
            repo.getResults(pollId).onSuccess { _result.value = it }
            _loading.value = false
        }
    }

    fun vote(pollId: Int, optionId: Int) {
        viewModelScope.launch {
            // The reload runs in its own coroutine, so the loading flag tracks the refresh. A
            // failed vote changes no state here.
            repo.vote(pollId, optionId).onSuccess { loadResults(pollId) }
        }
    }

    fun create(
        conversationId: Int,
        question: String,
        options: List<String>,
        isAnonymous: Boolean,
        isMultiChoice: Boolean,
        onDone: () -> Unit,
    ) {
        viewModelScope.launch {
            _submitting.value = true
            val outcome = repo.create(conversationId, question, options, isAnonymous, isMultiChoice)
            // The flag is lowered before onDone runs, whether the request succeeded or failed.
            _submitting.value = false
            outcome.onSuccess { onDone() }
        }
    }
}

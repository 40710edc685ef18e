/*
 * Backs the call history screen. calls starts as an empty list. The constructor then launches
 * CallHistoryLoadCoroutine in the ViewModel scope and passes it this instance, so callService and
 * calls are reachable to it.
 */
package com.prilario.imchat.ui.contacts;

import service.CallService;

import androidx.lifecycle.ViewModel;

import contactflow.CallHistoryLoadCoroutine;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import viewmodel.ViewModelKt;

import stateflow.MutableStateFlow;
import stateflow.StateFlowKt;

import collection.EmptyList;

import coroutine.CoroutineBuildersKt;

@HiltViewModel
public final class CallHistoryViewModel extends ViewModel {

    public final CallService callService;
    public final MutableStateFlow calls;

    @Inject
    public CallHistoryViewModel(final CallService callService) {

        this.callService = callService;
        this.calls = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

        // Both fields are assigned before this line because the coroutine is handed this
        // ViewModel.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CallHistoryLoadCoroutine(this, null), 3);
    }
}

/*
 * Backs the friend requests screen. requests starts as an empty list. The constructor launches
 * FriendRequestsCoroutine in the ViewModel scope and passes it this instance, from which
 * contactService and requests are reachable as public fields.
 */
package com.prilario.imchat.ui.contacts;

import service.ContactService;

import androidx.lifecycle.ViewModel;

import contactflow.FriendRequestsCoroutine;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import viewmodel.ViewModelKt;

import stateflow.MutableStateFlow;
import stateflow.StateFlowKt;

import collection.EmptyList;

import coroutine.CoroutineBuildersKt;

@HiltViewModel
public final class FriendRequestsViewModel extends ViewModel {

    public final ContactService contactService;
    public final MutableStateFlow requests;

    @Inject
    public FriendRequestsViewModel(final ContactService contactService) {

        this.contactService = contactService;
        this.requests = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

        // The coroutine is launched only after both fields are assigned, because it is handed this
        // ViewModel.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new FriendRequestsCoroutine(this, null), 3);
    }
}

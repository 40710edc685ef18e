/*
 * Backs the contact list. It holds the injected contact and WebSocket services and three state
 * flows: contacts starting as an empty list, contactCount at 0 and isLoading at false. The
 * constructor then starts ContactLoadCoroutine and ContactWatchCoroutine in the ViewModel scope
 * and gives each one this instance.
 */
package com.prilario.imchat.ui.contacts;

import service.ContactService;
import service.WebSocketService;

import androidx.lifecycle.ViewModel;

import contactflow.ContactLoadCoroutine;
import contactflow.ContactWatchCoroutine;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import viewmodel.ViewModelKt;

import stateflow.MutableStateFlow;
import stateflow.StateFlowKt;

import collection.EmptyList;

import coroutine.CoroutineBuildersKt;

@HiltViewModel
public final class ContactListViewModel extends ViewModel {

    public final ContactService contactService;
    public final WebSocketService webSocketService;
    public final MutableStateFlow contacts;
    public final MutableStateFlow contactCount;
    public final MutableStateFlow isLoading;

    @Inject
    public ContactListViewModel(final ContactService contactService, final WebSocketService webSocketService) {

        this.contactService = contactService;
        this.webSocketService = webSocketService;
        this.contacts = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // The count starts at 0, which matches the empty initial contacts list.
        this.contactCount = StateFlowKt.MutableStateFlow(0);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        // Both launches come after every field is set, because each coroutine receives this
        // ViewModel. The second coroutine is launched without waiting for the first.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ContactLoadCoroutine(this, null), 3);
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ContactWatchCoroutine(this, null), 3);
    }
}

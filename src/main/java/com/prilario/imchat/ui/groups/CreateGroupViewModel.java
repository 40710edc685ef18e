/*
 * Backs group creation. contacts starts as an empty list. A second state flow holding
 * DefaultSelection.INSTANCE is created but not stored. CreateGroupCoroutine is then launched in
 * the ViewModel scope and given this instance.
 */
package com.prilario.imchat.ui.groups;

import service.ContactService;
import service.GroupService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import groupflow.CreateGroupCoroutine;

import javax.inject.Inject;

import viewmodel.ViewModelKt;

import stateflow.MutableStateFlow;
import stateflow.StateFlowKt;

import collection.DefaultSelection;
import collection.EmptyList;

import coroutine.CoroutineBuildersKt;

@HiltViewModel
public final class CreateGroupViewModel extends ViewModel {

    public final ContactService contactService;
    public final MutableStateFlow contacts;

    @Inject
    public CreateGroupViewModel(final ContactService contactService, final GroupService groupService) {

        this.contactService = contactService;
        this.contacts = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

        StateFlowKt.MutableStateFlow(DefaultSelection.INSTANCE);

        // The coroutine is handed this ViewModel, so it is launched after contactService and
        // contacts are assigned. The GroupService parameter is not kept.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CreateGroupCoroutine(this, null), 3);
    }
}

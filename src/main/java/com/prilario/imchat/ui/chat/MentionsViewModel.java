/*
 * Backs the mentions screen. The mentions flow starts as an empty list. On construction the
 * ViewModel launches MentionsLoadCoroutine in its own scope and hands it a reference to itself,
 * through which groupService and mentions are reachable as public fields.
 */
package com.prilario.imchat.ui.chat;

import service.GroupService;

import androidx.lifecycle.ViewModel;

import chatflow.MentionsLoadCoroutine;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import viewmodel.ViewModelKt;

import stateflow.MutableStateFlow;
import stateflow.StateFlowKt;

import collection.EmptyList;

import coroutine.CoroutineBuildersKt;

@HiltViewModel
public final class MentionsViewModel extends ViewModel {

    public final GroupService groupService;
    public final MutableStateFlow mentions;

    @Inject
    public MentionsViewModel(final GroupService groupService) {

        this.groupService = groupService;
        this.mentions = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new MentionsLoadCoroutine(this, null), 3);
    }
}

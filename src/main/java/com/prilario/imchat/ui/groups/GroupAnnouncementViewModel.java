/*
 * Hilt-injected ViewModel whose constructor creates a single state flow holding an empty list. It
 * stores neither that flow nor the injected GroupService.
 */
package com.prilario.imchat.ui.groups;

import service.GroupService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

import collection.EmptyList;

@HiltViewModel
public final class GroupAnnouncementViewModel extends ViewModel {

    @Inject
    public GroupAnnouncementViewModel(final GroupService groupService) {

        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }
}

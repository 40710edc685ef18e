/*
 * Hilt-injected ViewModel whose constructor creates one state flow seeded with an empty list. It
 * does not keep that flow or the injected GroupService.
 */
package com.prilario.imchat.ui.groups;

import service.GroupService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

import collection.EmptyList;

@HiltViewModel
public final class GroupMemberViewModel extends ViewModel {

    @Inject
    public GroupMemberViewModel(final GroupService groupService) {

        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }
}

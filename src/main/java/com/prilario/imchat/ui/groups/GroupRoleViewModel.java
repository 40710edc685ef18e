/*
 * Hilt-injected ViewModel whose constructor only creates a state flow holding an empty list. It
 * keeps neither that flow nor the GroupService.
 */
package com.prilario.imchat.ui.groups;

import service.GroupService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

import collection.EmptyList;

@HiltViewModel
public final class GroupRoleViewModel extends ViewModel {

    @Inject
    public GroupRoleViewModel(final GroupService groupService) {

        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }
}

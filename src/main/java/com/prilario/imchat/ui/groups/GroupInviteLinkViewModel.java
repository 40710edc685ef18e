/*
 * Hilt-injected ViewModel whose constructor creates one state flow starting at null. It keeps
 * neither that flow nor the GroupService.
 */
package com.prilario.imchat.ui.groups;

import service.GroupService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

@HiltViewModel
public final class GroupInviteLinkViewModel extends ViewModel {

    @Inject
    public GroupInviteLinkViewModel(final GroupService groupService) {

        StateFlowKt.MutableStateFlow(null);
    }
}

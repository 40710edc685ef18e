/*
 * Hilt-injected ViewModel whose constructor creates three state flows, starting at null, an empty
 * list and null in that order. It stores none of them and does not keep the GroupService.
 */
package com.prilario.imchat.ui.groups;

import service.GroupService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

import collection.EmptyList;

@HiltViewModel
public final class GroupSettingsViewModel extends ViewModel {

    @Inject
    public GroupSettingsViewModel(final GroupService groupService) {

        StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        StateFlowKt.MutableStateFlow(null);
    }
}

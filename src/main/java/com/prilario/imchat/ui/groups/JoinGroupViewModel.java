/*
 * Hilt-injected ViewModel whose constructor creates two state flows, both starting at null. It
 * keeps neither flow nor the injected GroupService.
 */
package com.prilario.imchat.ui.groups;

import service.GroupService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

@HiltViewModel
public final class JoinGroupViewModel extends ViewModel {
    @Inject
    public JoinGroupViewModel(final GroupService groupService) {

        StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(null);
    }
}

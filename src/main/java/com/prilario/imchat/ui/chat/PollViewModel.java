/*
 * Hilt-injected ViewModel whose constructor creates two state flows, one starting at null and one
 * at true. It keeps neither flow nor the injected PollService.
 */
package com.prilario.imchat.ui.chat;

import service.PollService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

@HiltViewModel
public final class PollViewModel extends ViewModel {

    @Inject
    public PollViewModel(final PollService pollService) {

        StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }
}

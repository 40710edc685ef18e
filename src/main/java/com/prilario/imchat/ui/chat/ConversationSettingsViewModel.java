/*
 * Hilt-injected ViewModel whose constructor creates three state flows, one holding an empty list
 * and two holding false. It stores none of these flows and does not keep the injected ChatService.
 */
package com.prilario.imchat.ui.chat;

import service.ChatService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

import collection.EmptyList;

@HiltViewModel
public final class ConversationSettingsViewModel extends ViewModel {

    @Inject
    public ConversationSettingsViewModel(final ChatService chatService) {

        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}

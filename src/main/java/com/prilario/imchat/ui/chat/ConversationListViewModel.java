/*
 * Backs the conversation list. conversations starts as an empty list and isLoading as false. The
 * constructor wraps conversations in a mapped flow shared through stateIn, then starts three
 * coroutines in the ViewModel scope: a load through loadConversations, ConversationCoroutine and
 * ConversationWatchCoroutine. Each coroutine is given this ViewModel, through which the public
 * services and the two flows are reachable.
 */
package com.prilario.imchat.ui.chat;

import service.ChatService;
import service.WebSocketService;

import androidx.lifecycle.ViewModel;

import chatflow.ConversationCoroutine;
import chatflow.ConversationLoadCoroutine;
import chatflow.ConversationWatchCoroutine;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import viewmodel.ViewModelKt;

import stateflow.MutableStateFlow;
import stateflow.StartedWhileSubscribed;
import stateflow.StateFlowKt;

import flowmapper.FlowMapper;

import collection.EmptyList;

import coroutine.CoroutineBuildersKt;

import flowutil.FlowUtils;

@HiltViewModel
public final class ConversationListViewModel extends ViewModel {

    public final ChatService chatService;
    public final WebSocketService webSocketService;
    public final MutableStateFlow conversations;
    public final MutableStateFlow isLoading;

    @Inject
    public ConversationListViewModel(final ChatService chatService, final WebSocketService webSocketService) {

        this.chatService = chatService;
        this.webSocketService = webSocketService;
        this.conversations = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        
        // The mapped flow is shared in the ViewModel scope under a while-subscribed policy, with 0
        // as its initial value; the resulting state flow is not kept in a field.
        FlowUtils.stateIn(new FlowMapper(this.conversations, 2), ViewModelKt.getViewModelScope(this), new StartedWhileSubscribed(0L, Long.MAX_VALUE), 0);
        // All four fields are already assigned at this point, because every coroutine launched
        // from here on receives this ViewModel.
        this.loadConversations();
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ConversationCoroutine(this, null), 3);
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ConversationWatchCoroutine(this, null), 3);
    }

    /**
     * Each call launches a new ConversationLoadCoroutine and returns at once, so two quick calls
     * run two loads side by side.
     */
    public final void loadConversations() {

        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new ConversationLoadCoroutine(this, null), 3);
    }
}

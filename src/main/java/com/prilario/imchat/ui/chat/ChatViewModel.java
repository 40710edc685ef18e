/*
 * Hilt-injected ViewModel whose constructor only creates a state flow holding a new
 * ChatInitAction. It keeps neither that flow nor any of its three injected dependencies in a
 * field.
 */
package com.prilario.imchat.ui.chat;

import service.ChatService;
import service.WebSocketService;

import androidx.lifecycle.ViewModel;

import chatflow.ChatInitAction;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

import storage.SecureStorage;

@HiltViewModel
public final class ChatViewModel extends ViewModel {

    @Inject
    public ChatViewModel(final ChatService chatService, final WebSocketService webSocketService, final SecureStorage secureStorage) {

        StateFlowKt.MutableStateFlow(new ChatInitAction());
    }
}

/*
 * Hilt-injected ViewModel for the auth screen that keeps the injected auth and WebSocket services
 * and a uiState flow seeded with a new AuthState. The constructor then launches AuthInitCoroutine
 * in this ViewModel's scope and passes it the ViewModel itself.
 */
package com.prilario.imchat.ui.auth;

import service.AuthService;
import service.WebSocketService;

import androidx.lifecycle.ViewModel;

import authflow.AuthInitCoroutine;
import authflow.AuthState;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import viewmodel.ViewModelKt;

import stateflow.MutableStateFlow;
import stateflow.StateFlowKt;

import coroutine.CoroutineBuildersKt;

@HiltViewModel
public final class AuthViewModel extends ViewModel {

    public final AuthService authService;
    public final WebSocketService webSocketService;
    public final MutableStateFlow uiState;

    @Inject
    public AuthViewModel(final AuthService authService, final WebSocketService webSocketService) {

        this.authService = authService;
        this.webSocketService = webSocketService;
        this.uiState = StateFlowKt.MutableStateFlow(new AuthState(false, false, true, null, true, null, "", "", "", "", "", 0, false));

        // This is launched last, after every field is assigned, because the coroutine receives
        // this ViewModel and reaches the services and uiState through it.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new AuthInitCoroutine(this, null), 3);
    }
}

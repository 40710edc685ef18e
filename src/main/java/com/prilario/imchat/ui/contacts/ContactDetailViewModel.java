/*
 * Hilt-injected ViewModel whose constructor creates one state flow starting at null. It stores
 * neither that flow nor the injected contact and chat services.
 */
package com.prilario.imchat.ui.contacts;

import service.ChatService;
import service.ContactService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

@HiltViewModel
public final class ContactDetailViewModel extends ViewModel {
    @Inject
    public ContactDetailViewModel(final ContactService contactService, final ChatService chatService) {

        StateFlowKt.MutableStateFlow(null);
    }
}

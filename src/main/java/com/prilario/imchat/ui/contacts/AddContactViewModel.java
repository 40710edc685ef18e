/*
 * Hilt-injected ViewModel whose constructor creates one state flow holding an empty list and
 * another holding DefaultSelection.INSTANCE. It stores neither flow nor the injected
 * ContactService.
 */
package com.prilario.imchat.ui.contacts;

import service.ContactService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

import collection.DefaultSelection;
import collection.EmptyList;

@HiltViewModel
public final class AddContactViewModel extends ViewModel {
    @Inject
    public AddContactViewModel(final ContactService contactService) {

        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        StateFlowKt.MutableStateFlow(DefaultSelection.INSTANCE);
    }
}

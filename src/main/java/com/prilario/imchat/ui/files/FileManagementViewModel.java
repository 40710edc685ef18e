/*
 * Hilt-injected ViewModel whose constructor creates one state flow holding an empty list. It
 * stores neither that flow nor the injected FileService.
 */
package com.prilario.imchat.ui.files;

import service.FileService;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import stateflow.StateFlowKt;

import collection.EmptyList;

@HiltViewModel
public final class FileManagementViewModel extends ViewModel {
    @Inject
    public FileManagementViewModel(final FileService fileService) {

        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }
}

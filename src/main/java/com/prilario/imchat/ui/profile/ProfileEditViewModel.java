/*
 * Backs profile editing: Hilt injects an AuthService, and the constructor stores it and builds
 * uiState from a null starting value. It then passes a new LoadProfileEditTask, which holds this
 * view model, to b_2.S.
 */
package com.prilario.imchat.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import h8.e_2;

import javax.inject.Inject;

import ka.b0_2;
import ka.o0_2;

import org.jetbrains.annotations.NotNull;

import p.b_2;

import profile.LoadProfileEditTask;

import services.AuthService;

@HiltViewModel
public final class ProfileEditViewModel extends ViewModel {

    public final AuthService authService;

    public final o0_2 uiState;

    @Inject
    public ProfileEditViewModel(@NotNull AuthService authService) {
        this.authService = authService;
        // The starting value is null, unlike the r_2.h used by the list screens, and is set before
        // the task below receives this instance.
        this.uiState = b0_2.b(null);
        // Start loading the profile as soon as the view model is created.
        b_2.S(e_2.h1(this), null, 0, new LoadProfileEditTask(this, null), 3);
    }

}

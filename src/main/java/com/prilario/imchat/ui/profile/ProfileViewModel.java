/*
 * Backs the profile screen: Hilt injects an AuthService and an ApiClient, and the constructor
 * keeps only the AuthService. It builds uiState around a default ProfileUiState, then gives a new
 * LoadProfileTask holding this view model to b_2.S.
 */
package com.prilario.imchat.ui.profile;

import androidx.lifecycle.ViewModel;

import api.ApiClient;

import dagger.hilt.android.lifecycle.HiltViewModel;

import h8.e_2;

import javax.inject.Inject;

import ka.b0_2;
import ka.o0_2;

import org.jetbrains.annotations.NotNull;

import p.b_2;

import profile.LoadProfileTask;
import profile.ProfileUiState;

import services.AuthService;

@HiltViewModel
public final class ProfileViewModel extends ViewModel {

    @NotNull
    public final AuthService authService;

    @NotNull
    public final o0_2 uiState;

    @Inject
    public ProfileViewModel(@NotNull AuthService authService, @NotNull ApiClient apiClient) {
        this.authService = authService;
        // The default state has null in the first and third slots, four empty strings and all four
        // booleans false. It is set before the task below gets this instance.
        this.uiState = b0_2.b(new ProfileUiState(null, false, null, false, "", "", "", "", false, false));
        // Start loading the profile as soon as the view model is created.
        b_2.S(e_2.h1(this), null, 0, new LoadProfileTask(this, null), 3);
    }

}

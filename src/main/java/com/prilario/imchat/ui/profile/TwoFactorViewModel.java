/*
 * Backs the two-factor screen: Hilt injects an MfaService, and the constructor stores it, builds
 * uiState from null, and makes a second b0_2.b(null) call whose result is not kept. Last, it
 * passes a LoadTwoFactorTask holding this view model to b_2.S.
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

import profile.LoadTwoFactorTask;

import services.MfaService;

@HiltViewModel
public final class TwoFactorViewModel extends ViewModel {

    public final MfaService mfaService;

    public final o0_2 uiState;

    @Inject
    public TwoFactorViewModel(@NotNull MfaService mfaService) {
        this.mfaService = mfaService;
        this.uiState = b0_2.b(null);
        b0_2.b(null);
        // Runs after both fields are set, so the task sees them through the instance it is given.
        b_2.S(e_2.h1(this), null, 0, new LoadTwoFactorTask(this, null), 3);
    }

}

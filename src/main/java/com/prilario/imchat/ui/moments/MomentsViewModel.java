/*
 * Backs the moments screen: Hilt injects a MomentService, and the constructor stores it, builds
 * uiState from r_2.h, and then hands a new LoadMomentsTask to b_2.S. The task receives this view
 * model, so it can reach both public fields.
 */
package com.prilario.imchat.ui.moments;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import h8.e_2;

import javax.inject.Inject;

import ka.b0_2;
import ka.o0_2;

import l9.r_2;

import moments.LoadMomentsTask;

import org.jetbrains.annotations.NotNull;

import p.b_2;

import services.MomentService;

@HiltViewModel
public final class MomentsViewModel extends ViewModel {

    public final MomentService momentService;

    public final o0_2 uiState;

    @Inject
    public MomentsViewModel(@NotNull MomentService momentService) {
        this.momentService = momentService;
        // Assigned before the task is created below, because the task is handed this instance.
        this.uiState = b0_2.b(r_2.h);
        // Start loading moments as soon as the view model is created.
        b_2.S(e_2.h1(this), null, 0, new LoadMomentsTask(this, null), 3);
    }

}

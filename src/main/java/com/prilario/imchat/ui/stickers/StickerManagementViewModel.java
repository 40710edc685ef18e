/*
 * Backs sticker-pack management: Hilt injects a StickerService, and the constructor stores it,
 * builds uiState from r_2.h, and then gives b_2.S a new LoadStickerPacksTask. That task holds this
 * view model, so both public fields are open to it.
 */
package com.prilario.imchat.ui.stickers;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import h8.e_2;

import javax.inject.Inject;

import ka.b0_2;
import ka.o0_2;

import l9.r_2;

import org.jetbrains.annotations.NotNull;

import p.b_2;

import services.StickerService;

import stickers.LoadStickerPacksTask;

@HiltViewModel
public final class StickerManagementViewModel extends ViewModel {

    public final StickerService stickerService;

    public final o0_2 uiState;

    @Inject
    public StickerManagementViewModel(@NotNull StickerService stickerService) {
        this.stickerService = stickerService;
        // Set before the task is built below, since the task is handed this instance and may read
        // it.
        this.uiState = b0_2.b(r_2.h);
        // Start loading sticker packs as soon as the view model is created.
        b_2.S(e_2.h1(this), null, 0, new LoadStickerPacksTask(this, null), 3);
    }

}

/*
 * Hilt-injected view model whose constructor takes a WalletRepository, calls b0_2.b with false,
 * and stores neither in a field.
 */
package com.fenmetia.app.ui.wallet;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import data.WalletRepository;

import ka.b0_2;

@HiltViewModel
public final class TransferVM extends ViewModel {

    @javax.inject.Inject
    public TransferVM(WalletRepository repo) {
        // The created state flow is not kept.
        b0_2.b(Boolean.FALSE);
    }
}

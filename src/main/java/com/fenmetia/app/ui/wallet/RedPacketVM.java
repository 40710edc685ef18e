/*
 * Hilt-injected view model that keeps its WalletRepository and a value built by b0_2.b from false.
 */
package com.fenmetia.app.ui.wallet;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import data.WalletRepository;

import ka.b0_2;
import ka.o0_2;

@HiltViewModel
public final class RedPacketVM extends ViewModel {
    public final WalletRepository repo;
    public final o0_2 mutableFlag = b0_2.b(Boolean.FALSE);
    /**
     * Same object as mutableFlag, not a copy.
     */
    public final o0_2 flag = mutableFlag;

    @javax.inject.Inject
    public RedPacketVM(WalletRepository repo) {
        this.repo = repo;
    }
}

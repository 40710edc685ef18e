/*
 * Hilt-injected view model that keeps a WalletRepository and two values built by b0_2.b, then
 * starts LoadWalletData with itself from the constructor.
 */
package com.fenmetia.app.ui.wallet;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import data.WalletRepository;

import h8.e_2;

import javax.inject.Inject;

import ka.b0_2;
import ka.o0_2;

import l9.r_2;

import p.b_2;

import r6.a_2;

import wallet.LoadWalletData;

@HiltViewModel
public final class WalletVM extends ViewModel {
    public final WalletRepository repo;
    public final o0_2 mutableBalance = b0_2.b(null);
    public final o0_2 balance = mutableBalance;
    public final o0_2 mutableTransactions = b0_2.b(r_2.h);
    public final o0_2 transactions = mutableTransactions;

    @Inject
    public WalletVM(WalletRepository repo) {
        a_2.n(repo, "repo");
        // repo is assigned before the launch below, so LoadWalletData, which receives this view
        // model, starts with repo already set.
        this.repo = repo;
        // Start the wallet loading coroutine.
        b_2.S(e_2.h1(this), null, 0, new LoadWalletData(this, null), 3);
    }
}

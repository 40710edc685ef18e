/*
 * Takes the injected SecureStorage only to call its b() method once while constructing, and keeps
 * no fields or state of its own.
 */
package com.prilario.imchat.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import storage.SecureStorage;

@HiltViewModel
public final class QrCodeViewModel extends ViewModel {

    @Inject
    public QrCodeViewModel(@NotNull SecureStorage secureStorage) {
        secureStorage.b();
    }

}

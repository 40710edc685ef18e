/*
 * Receives a SearchService from Hilt and, while constructing, makes one b0_2.b(null) call, keeping
 * neither value in a field.
 */
package com.prilario.imchat.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import ka.b0_2;

import org.jetbrains.annotations.NotNull;

import services.SearchService;

@HiltViewModel
public final class SearchViewModel extends ViewModel {

    @Inject
    public SearchViewModel(@NotNull SearchService searchService) {
        b0_2.b(null);
    }

}

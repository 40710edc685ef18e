/*
 * Creates FavoritesViewModel objects on demand, passing each one a ChatRepository taken from the
 * provider held since construction.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<ChatRepository> repoProvider;

  public FavoritesViewModel_Factory(Provider<ChatRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Each call builds a new view model; whether the repository itself is shared depends only on
    // what repoProvider returns.
    return newInstance(repoProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<ChatRepository> repoProvider) {
    return new FavoritesViewModel_Factory(repoProvider);
  }

  public static FavoritesViewModel newInstance(ChatRepository repo) {
    return new FavoritesViewModel(repo);
  }
}

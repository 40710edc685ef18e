/*
 * Supplies TwoFactorViewModel instances built from an AuthRepository and a Context. The factory
 * only stores its providers; each get() resolves both and constructs a new view model through
 * newInstance. Two get() calls therefore yield two distinct objects, even when the providers
 * return shared dependencies.
 */
package com.fenmetia.app.ui.auth;

import android.content.Context;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorViewModel_Factory implements Factory<TwoFactorViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<Context> appContextProvider;

  public TwoFactorViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<Context> appContextProvider) {
    this.authRepoProvider = authRepoProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TwoFactorViewModel get() {
    return newInstance(authRepoProvider.get(), appContextProvider.get());
  }

  public static TwoFactorViewModel_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<Context> appContextProvider) {
    return new TwoFactorViewModel_Factory(authRepoProvider, appContextProvider);
  }

  /**
   * Callers can use this without a factory when both arguments are already built.
   */
  public static TwoFactorViewModel newInstance(AuthRepository authRepo, Context appContext) {
    return new TwoFactorViewModel(authRepo, appContext);
  }
}

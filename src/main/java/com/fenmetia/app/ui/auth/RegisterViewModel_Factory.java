/*
 * Produces RegisterViewModel objects: get() reads one AuthRepository and one Context from the
 * stored providers and passes them, in that order, to newInstance, which calls new each time.
 */
package com.fenmetia.app.ui.auth;

import android.content.Context;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AuthRepository> repoProvider;

  private final Provider<Context> appContextProvider;

  public RegisterViewModel_Factory(Provider<AuthRepository> repoProvider,
      Provider<Context> appContextProvider) {
    this.repoProvider = repoProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(repoProvider.get(), appContextProvider.get());
  }

  /**
   * This static entry point only wraps the providers, so no dependency is resolved until get()
   * runs.
   */
  public static RegisterViewModel_Factory create(Provider<AuthRepository> repoProvider,
      Provider<Context> appContextProvider) {
    return new RegisterViewModel_Factory(repoProvider, appContextProvider);
  }

  public static RegisterViewModel newInstance(AuthRepository repo, Context appContext) {
    return new RegisterViewModel(repo, appContext);
  }
}

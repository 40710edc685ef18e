/*
 * Creates a new ForgotPasswordViewModel on every get() call. The factory keeps an AuthRepository
 * provider and a Context provider, asks each one for a value at that moment, and passes both to
 * newInstance, which runs the constructor. create() wraps the two providers in a factory, while
 * newInstance serves callers that already hold both dependencies.
 */
package com.fenmetia.app.ui.auth;

import android.content.Context;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<Context> appContextProvider;

  public ForgotPasswordViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<Context> appContextProvider) {
    this.authRepoProvider = authRepoProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(authRepoProvider.get(), appContextProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepoProvider, Provider<Context> appContextProvider) {
    return new ForgotPasswordViewModel_Factory(authRepoProvider, appContextProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepository authRepo, Context appContext) {
    return new ForgotPasswordViewModel(authRepo, appContext);
  }
}

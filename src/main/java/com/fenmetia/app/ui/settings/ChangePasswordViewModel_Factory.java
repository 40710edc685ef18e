/*
 * Builds ChangePasswordViewModel instances: get() fetches an AuthRepository from authRepoProvider
 * and hands it to newInstance(), which invokes the constructor. create() wraps a provider for the
 * graph, while newInstance() serves callers that already hold a repository.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public ChangePasswordViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // A fresh provider lookup happens on each get().
    return newInstance(authRepoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AuthRepository> authRepoProvider) {
    return new ChangePasswordViewModel_Factory(authRepoProvider);
  }

  public static ChangePasswordViewModel newInstance(AuthRepository authRepo) {
    return new ChangePasswordViewModel(authRepo);
  }
}

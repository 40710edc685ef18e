/*
 * Produces DeleteAccountViewModel instances for Dagger: get() pulls an AuthRepository from
 * authRepoProvider and passes it to newInstance(), which calls the constructor. create() wraps the
 * provider; newInstance() is for a repository already resolved.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public DeleteAccountViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The provider is consulted on each call.
    return newInstance(authRepoProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new DeleteAccountViewModel_Factory(authRepoProvider);
  }

  public static DeleteAccountViewModel newInstance(AuthRepository authRepo) {
    return new DeleteAccountViewModel(authRepo);
  }
}

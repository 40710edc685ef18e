/*
 * Builds AddContactViewModel objects by pulling a ContactRepository and an AuthRepository from
 * their providers on each get() call and passing them to the view-model constructor. create()
 * wraps the two providers in a factory, while newInstance() lets a caller that already holds both
 * repositories skip the providers.
 */
package com.fenmetia.app.ui.contacts;

import com.fenmetia.app.data.repository.AuthRepository;
import com.fenmetia.app.data.repository.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactViewModel_Factory implements Factory<AddContactViewModel> {
  private final Provider<ContactRepository> repoProvider;

  private final Provider<AuthRepository> authRepoProvider;

  public AddContactViewModel_Factory(Provider<ContactRepository> repoProvider,
      Provider<AuthRepository> authRepoProvider) {
    this.repoProvider = repoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public AddContactViewModel get() {
    // Both providers are asked again on every call, so whether repositories are shared between
    // view models depends on how those providers are set up.
    return newInstance(repoProvider.get(), authRepoProvider.get());
  }

  public static AddContactViewModel_Factory create(Provider<ContactRepository> repoProvider,
      Provider<AuthRepository> authRepoProvider) {
    return new AddContactViewModel_Factory(repoProvider, authRepoProvider);
  }

  public static AddContactViewModel newInstance(ContactRepository repo, AuthRepository authRepo) {
    return new AddContactViewModel(repo, authRepo);
  }
}

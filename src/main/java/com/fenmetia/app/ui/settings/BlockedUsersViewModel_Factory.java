/*
 * Makes BlockedUsersViewModel instances for Dagger: get() resolves a ContactRepository from
 * repoProvider and passes it to newInstance(), which calls the constructor directly. create() is
 * the static entry that wraps the provider.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.repository.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUsersViewModel_Factory implements Factory<BlockedUsersViewModel> {
  private final Provider<ContactRepository> repoProvider;

  public BlockedUsersViewModel_Factory(Provider<ContactRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BlockedUsersViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static BlockedUsersViewModel_Factory create(Provider<ContactRepository> repoProvider) {
    return new BlockedUsersViewModel_Factory(repoProvider);
  }

  /**
   * Use this when a ContactRepository is already in hand.
   */
  public static BlockedUsersViewModel newInstance(ContactRepository repo) {
    return new BlockedUsersViewModel(repo);
  }
}

/*
 * Builds FriendRequestsViewModel objects, whose only dependency is a ContactRepository taken from
 * a stored provider.
 */
package com.fenmetia.app.ui.contacts;

import com.fenmetia.app.data.repository.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestsViewModel_Factory implements Factory<FriendRequestsViewModel> {
  private final Provider<ContactRepository> repoProvider;

  public FriendRequestsViewModel_Factory(Provider<ContactRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FriendRequestsViewModel get() {
    // Each call asks the provider again and hands the result to newInstance(). Any sharing of the
    // repository depends on that provider.
    return newInstance(repoProvider.get());
  }

  public static FriendRequestsViewModel_Factory create(Provider<ContactRepository> repoProvider) {
    return new FriendRequestsViewModel_Factory(repoProvider);
  }

  public static FriendRequestsViewModel newInstance(ContactRepository repo) {
    // The repository is passed to the constructor with no null check.
    return new FriendRequestsViewModel(repo);
  }
}

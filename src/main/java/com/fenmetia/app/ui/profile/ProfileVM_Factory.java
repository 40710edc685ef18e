/*
 * Builds ProfileVM objects for Dagger from one AuthRepository provider, resolving it on every
 * get() and passing it to newInstance, which calls the constructor.
 */
package com.fenmetia.app.ui.profile;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileVM_Factory implements Factory<ProfileVM> {
  private final Provider<AuthRepository> repoProvider;

  public ProfileVM_Factory(Provider<AuthRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfileVM get() {
    // The repository is fetched on each call, so whether view models share it follows that
    // binding's scope.
    return newInstance(repoProvider.get());
  }

  public static ProfileVM_Factory create(Provider<AuthRepository> repoProvider) {
    return new ProfileVM_Factory(repoProvider);
  }

  public static ProfileVM newInstance(AuthRepository repo) {
    return new ProfileVM(repo);
  }
}

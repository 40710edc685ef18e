/*
 * Builds QRCodeVM objects for Dagger. create() stores an AuthRepository provider, and each get()
 * resolves it and passes it to newInstance, which calls the constructor.
 */
package com.fenmetia.app.ui.profile;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeVM_Factory implements Factory<QRCodeVM> {
  private final Provider<AuthRepository> repoProvider;

  public QRCodeVM_Factory(Provider<AuthRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QRCodeVM get() {
    return newInstance(repoProvider.get());
  }

  public static QRCodeVM_Factory create(Provider<AuthRepository> repoProvider) {
    return new QRCodeVM_Factory(repoProvider);
  }

  /**
   * Static route for callers that already hold the repository and need no provider.
   */
  public static QRCodeVM newInstance(AuthRepository repo) {
    return new QRCodeVM(repo);
  }
}

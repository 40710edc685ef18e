/*
 * Creates TwoFactorManagementVM objects on demand from two providers, an AuthRepository and an
 * AuthApi, both fixed at construction. get resolves each provider once per call and passes the
 * results to newInstance in constructor order.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.api.AuthApi;
import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorManagementVM_Factory implements Factory<TwoFactorManagementVM> {
  private final Provider<AuthRepository> repoProvider;

  private final Provider<AuthApi> authApiProvider;

  public TwoFactorManagementVM_Factory(Provider<AuthRepository> repoProvider,
      Provider<AuthApi> authApiProvider) {
    this.repoProvider = repoProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public TwoFactorManagementVM get() {
    // The repository is fetched before the api, so if both providers build fresh objects, they are
    // created in that order.
    return newInstance(repoProvider.get(), authApiProvider.get());
  }

  public static TwoFactorManagementVM_Factory create(Provider<AuthRepository> repoProvider,
      Provider<AuthApi> authApiProvider) {
    return new TwoFactorManagementVM_Factory(repoProvider, authApiProvider);
  }

  public static TwoFactorManagementVM newInstance(AuthRepository repo, AuthApi authApi) {
    return new TwoFactorManagementVM(repo, authApi);
  }
}

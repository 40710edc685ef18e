/*
 * Creates DataExportViewModel objects: get() resolves an AuthRepository from the stored provider
 * and passes it through newInstance() to the constructor. create() wraps a provider, and
 * newInstance() accepts a repository that is already resolved.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataExportViewModel_Factory implements Factory<DataExportViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public DataExportViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public DataExportViewModel get() {
    // Resolution happens on each call, not once at construction.
    return newInstance(authRepoProvider.get());
  }

  public static DataExportViewModel_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new DataExportViewModel_Factory(authRepoProvider);
  }

  public static DataExportViewModel newInstance(AuthRepository authRepo) {
    return new DataExportViewModel(authRepo);
  }
}

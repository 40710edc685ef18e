/*
 * Builds DeviceManagementVM objects: get() resolves an AuthRepository from repoProvider and passes
 * it to newInstance(), which calls the constructor directly; create() only wraps the provider.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagementVM_Factory implements Factory<DeviceManagementVM> {
  private final Provider<AuthRepository> repoProvider;

  public DeviceManagementVM_Factory(Provider<AuthRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeviceManagementVM get() {
    return newInstance(repoProvider.get());
  }

  public static DeviceManagementVM_Factory create(Provider<AuthRepository> repoProvider) {
    return new DeviceManagementVM_Factory(repoProvider);
  }

  /**
   * Lets callers that already hold an AuthRepository skip the provider.
   */
  public static DeviceManagementVM newInstance(AuthRepository repo) {
    return new DeviceManagementVM(repo);
  }
}

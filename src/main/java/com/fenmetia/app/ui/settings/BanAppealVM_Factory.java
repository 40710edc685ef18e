/*
 * Builds BanAppealVM objects: get() takes a SettingsApi from the stored provider and passes it to
 * newInstance(), which calls the constructor; create() wraps a provider, and newInstance() skips
 * it.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.api.SettingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BanAppealVM_Factory implements Factory<BanAppealVM> {
  private final Provider<SettingsApi> apiProvider;

  public BanAppealVM_Factory(Provider<SettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BanAppealVM get() {
    // The provider is asked again on each call.
    return newInstance(apiProvider.get());
  }

  public static BanAppealVM_Factory create(Provider<SettingsApi> apiProvider) {
    return new BanAppealVM_Factory(apiProvider);
  }

  public static BanAppealVM newInstance(SettingsApi api) {
    return new BanAppealVM(api);
  }
}

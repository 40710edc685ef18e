/*
 * Creates DraftsViewModel objects: get() takes a SettingsApi from apiProvider and passes it to
 * newInstance(), which calls the constructor; create() wraps a provider for the graph.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.api.SettingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftsViewModel_Factory implements Factory<DraftsViewModel> {
  private final Provider<SettingsApi> apiProvider;

  public DraftsViewModel_Factory(Provider<SettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DraftsViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static DraftsViewModel_Factory create(Provider<SettingsApi> apiProvider) {
    return new DraftsViewModel_Factory(apiProvider);
  }

  /**
   * Direct construction for callers that already hold a SettingsApi.
   */
  public static DraftsViewModel newInstance(SettingsApi api) {
    return new DraftsViewModel(api);
  }
}

/*
 * Creates RemindersViewModel objects on demand, each given a SettingsApi obtained from the
 * provider stored at construction; create wraps a provider in a new factory, while newInstance
 * builds directly from an api already in hand.
 */
package com.fenmetia.app.ui.settings;

import com.fenmetia.app.data.api.SettingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersViewModel_Factory implements Factory<RemindersViewModel> {
  private final Provider<SettingsApi> apiProvider;

  public RemindersViewModel_Factory(Provider<SettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemindersViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static RemindersViewModel_Factory create(Provider<SettingsApi> apiProvider) {
    return new RemindersViewModel_Factory(apiProvider);
  }

  public static RemindersViewModel newInstance(SettingsApi api) {
    return new RemindersViewModel(api);
  }
}

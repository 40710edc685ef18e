/*
 * Creates StickerManagementViewModel objects on demand, handing each one the SettingsApi that the
 * stored provider returns at that moment; RemindersViewModel_Factory is fed by the same provider
 * type.
 */
package com.fenmetia.app.ui.stickers;

import com.fenmetia.app.data.api.SettingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickerManagementViewModel_Factory implements Factory<StickerManagementViewModel> {
  private final Provider<SettingsApi> apiProvider;

  public StickerManagementViewModel_Factory(Provider<SettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StickerManagementViewModel get() {
    // Each call builds a distinct view model, even when the provider returns the same api.
    return newInstance(apiProvider.get());
  }

  public static StickerManagementViewModel_Factory create(Provider<SettingsApi> apiProvider) {
    return new StickerManagementViewModel_Factory(apiProvider);
  }

  public static StickerManagementViewModel newInstance(SettingsApi api) {
    return new StickerManagementViewModel(api);
  }
}

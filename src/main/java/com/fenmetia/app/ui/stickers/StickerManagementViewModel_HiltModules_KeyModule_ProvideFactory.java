/*
 * Supplies the StickerManagementViewModel key string, taken from
 * StickerManagementViewModel_HiltModules.KeyModule.provide, through one shared factory instance.
 */
package com.fenmetia.app.ui.stickers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StickerManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StickerManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the single instance until create first runs, and every
    // later call returns that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result.
    return Preconditions.checkNotNullFromProvides(StickerManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StickerManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StickerManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

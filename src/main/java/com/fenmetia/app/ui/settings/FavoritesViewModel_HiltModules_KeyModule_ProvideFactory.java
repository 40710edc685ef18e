/*
 * Hands out the String that FavoritesViewModel_HiltModules.KeyModule.provide returns, which
 * checkNotNullFromProvides rejects if it is null; create always returns one shared instance, which
 * the InstanceHolder class builds the first time that holder is used.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One stateless instance serves every request for the FavoritesViewModel key.
 */
public final class FavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoritesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

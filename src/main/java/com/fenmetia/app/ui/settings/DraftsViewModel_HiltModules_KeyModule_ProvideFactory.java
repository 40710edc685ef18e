/*
 * Serves the DraftsViewModel key as a Dagger Factory: get() and provide() forward to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DraftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DraftsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create() returns this one instance, which is built on first use.
   */
  private static final class InstanceHolder {
    private static final DraftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger Factory for the BanAppealVM key: both get() and provide() delegate to
 * KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BanAppealVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BanAppealVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BanAppealVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final BanAppealVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BanAppealVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the TwoFactorManagementVM key string as a Factory of String, routing both get and the
 * static provide through KeyModule.provide.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwoFactorManagementVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwoFactorManagementVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built on first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(TwoFactorManagementVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TwoFactorManagementVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorManagementVM_HiltModules_KeyModule_ProvideFactory();
  }
}

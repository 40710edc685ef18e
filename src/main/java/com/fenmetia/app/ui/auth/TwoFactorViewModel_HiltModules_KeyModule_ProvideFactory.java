/*
 * Exposes the TwoFactorViewModel key string as a Factory<String>. Both get() and the static
 * provide() route through KeyModule.provide() and check its result for null.
 */
package com.fenmetia.app.ui.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TwoFactorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, so a single shared
   * factory exists.
   */
  private static final class InstanceHolder {
    private static final TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

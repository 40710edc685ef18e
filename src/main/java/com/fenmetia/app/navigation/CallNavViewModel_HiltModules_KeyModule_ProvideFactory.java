/*
 * Exposes KeyModule.provide as a Dagger factory for the class-name string. The factory has no
 * state, so create returns one shared instance held lazily in InstanceHolder, and provide throws
 * if the module returns null.
 */
package com.fenmetia.app.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallNavViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CallNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

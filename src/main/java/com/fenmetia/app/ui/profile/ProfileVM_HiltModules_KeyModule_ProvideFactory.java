/*
 * Provides the ProfileVM class name from ProfileVM_HiltModules.KeyModule as a Factory<String>,
 * rejecting null on each call, and create() always returns the one instance owned by the holder.
 */
package com.fenmetia.app.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder once, on the first access from create(), with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ProfileVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileVM_HiltModules_KeyModule_ProvideFactory();
  }
}

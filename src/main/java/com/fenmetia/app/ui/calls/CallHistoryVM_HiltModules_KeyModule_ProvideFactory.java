/*
 * Wraps the CallHistoryVM key from KeyModule as a Factory<String>; every get() and provide() call
 * re-reads the literal and fails on null through checkNotNullFromProvides.
 */
package com.fenmetia.app.ui.calls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallHistoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance from InstanceHolder; the class has no fields, so one instance
   * serves every caller.
   */
  public static CallHistoryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallHistoryVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CallHistoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallHistoryVM_HiltModules_KeyModule_ProvideFactory();
  }
}

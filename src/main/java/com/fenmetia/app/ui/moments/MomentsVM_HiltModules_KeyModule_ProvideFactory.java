/*
 * Wraps MomentsVM_HiltModules.KeyModule.provide() as a Factory<String>. get() and provide() both
 * return that name after a null check, and create() hands out one shared instance.
 */
package com.fenmetia.app.ui.moments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MomentsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MomentsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM initialises it once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MomentsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MomentsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

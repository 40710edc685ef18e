/*
 * Exposes the class-name string from CreateMomentVM_HiltModules.KeyModule as a Factory, checking
 * it for null on each call, and create() always returns the same lazily built instance.
 */
package com.fenmetia.app.ui.moments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMomentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateMomentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(CreateMomentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateMomentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMomentVM_HiltModules_KeyModule_ProvideFactory();
  }
}

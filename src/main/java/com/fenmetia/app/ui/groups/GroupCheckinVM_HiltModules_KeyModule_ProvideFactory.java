/*
 * Exposes the check-in view model key from KeyModule as a stateless Dagger Factory, with one
 * instance shared through a holder class.
 */
package com.fenmetia.app.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupCheckinVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupCheckinVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null return from the module with an exception.
    return Preconditions.checkNotNullFromProvides(GroupCheckinVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupCheckinVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupCheckinVM_HiltModules_KeyModule_ProvideFactory();
  }
}

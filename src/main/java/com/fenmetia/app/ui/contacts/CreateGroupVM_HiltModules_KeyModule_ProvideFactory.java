/*
 * Provides the CreateGroupVM key string as a Factory, sharing one stateless instance through a
 * holder class.
 */
package com.fenmetia.app.ui.contacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGroupVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateGroupVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so the key set never gets a null.
    return Preconditions.checkNotNullFromProvides(CreateGroupVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder initialises on the first create() call, which creates INSTANCE lazily and once.
   */
  private static final class InstanceHolder {
    private static final CreateGroupVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateGroupVM_HiltModules_KeyModule_ProvideFactory();
  }
}

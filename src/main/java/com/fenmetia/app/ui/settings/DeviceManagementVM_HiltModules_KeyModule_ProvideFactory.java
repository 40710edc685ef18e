/*
 * Dagger Factory supplying the DeviceManagementVM key: get() and provide() call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws on null.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceManagementVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceManagementVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceManagementVM_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance behind create() is initialized lazily; JVM class initialization builds it
   * once without locks.
   */
  private static final class InstanceHolder {
    private static final DeviceManagementVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceManagementVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the String from GroupSettingsViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory interface, checking it for null on every call, and one shared instance serves all
 * callers.
 */
package com.fenmetia.app.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create() first touches it, so the single instance is
   * built lazily and only once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

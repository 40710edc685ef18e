/*
 * Returns the BlockedUsersViewModel key string through Dagger's Factory interface: get() and the
 * static provide() both call KeyModule.provide() and pass the result through
 * checkNotNullFromProvides, which throws on null.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BlockedUsersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazily created shared instance, returned by create().
   */
  private static final class InstanceHolder {
    private static final BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

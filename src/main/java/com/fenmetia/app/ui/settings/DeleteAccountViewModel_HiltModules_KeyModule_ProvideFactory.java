/*
 * Exposes the DeleteAccountViewModel key through Dagger's Factory interface: get() and the static
 * provide() both forward to KeyModule.provide(), and checkNotNullFromProvides rejects a null
 * result.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One instance, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

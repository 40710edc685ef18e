/*
 * Exposes QRCodeVM_HiltModules.KeyModule.provide() as a Factory<String>. Both get() and provide()
 * null-check that name, and create() returns the single instance that InstanceHolder builds
 * lazily.
 */
package com.fenmetia.app.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRCodeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing a null onward if the module method returns null.
    return Preconditions.checkNotNullFromProvides(QRCodeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QRCodeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeVM_HiltModules_KeyModule_ProvideFactory();
  }
}

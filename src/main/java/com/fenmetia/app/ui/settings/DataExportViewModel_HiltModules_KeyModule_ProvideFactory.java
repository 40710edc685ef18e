/*
 * Dagger Factory for the DataExportViewModel key string: get() and provide() delegate to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that returns null.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataExportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataExportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DataExportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class, so create() hands out one instance that is built on first access.
   */
  private static final class InstanceHolder {
    private static final DataExportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataExportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

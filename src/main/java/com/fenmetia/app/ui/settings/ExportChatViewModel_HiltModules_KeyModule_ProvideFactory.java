/*
 * Dagger Factory for the ExportChatViewModel key: get() and the static provide() delegate to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that yields null.
 */
package com.fenmetia.app.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExportChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExportChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class, so create() reuses a single instance that is built on first access.
   */
  private static final class InstanceHolder {
    private static final ExportChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

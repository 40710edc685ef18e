/*
 * Wraps KeyModule.provide as a Dagger factory for the ConversationListViewModel key. get()
 * delegates to the static provide(), which adds a null check that throws if the module ever
 * returns null.
 */
package com.fenmetia.app.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConversationListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Uses the holder idiom: the single stateless instance is created only when create() first
   * touches this class, and the JVM's class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ConversationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

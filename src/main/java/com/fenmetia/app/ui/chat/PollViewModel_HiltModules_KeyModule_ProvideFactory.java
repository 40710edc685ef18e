/*
 * Wraps the PollViewModel key string as a Dagger factory. get() and provide() both return
 * KeyModule's value after a null check that throws if it is null.
 */
package com.fenmetia.app.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PollViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PollViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PollViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The one stateless instance is built on first use of create(). The JVM's class initialization
   * guarantees it is created only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PollViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

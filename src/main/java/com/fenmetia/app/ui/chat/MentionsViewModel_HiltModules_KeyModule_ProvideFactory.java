/*
 * Exposes the MentionsViewModel key string as a Dagger factory. get() and provide() both return
 * KeyModule's string after a null check that throws on null.
 */
package com.fenmetia.app.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MentionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MentionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MentionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one instance serves every caller. It is created lazily, the
   * first time create() loads this holder class.
   */
  private static final class InstanceHolder {
    private static final MentionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MentionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers ChatViewModel with Hilt through two Dagger modules. One adds the instance to a
 * string-keyed map of ViewModel bindings, and the other adds the same key to a set of strings.
 */
package com.fenmetia.app.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the full class name written as a literal. Keep it equal to the string in
     * KeyModule if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.chat.ChatViewModel")
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.chat.ChatViewModel";
    }
  }
}

/*
 * Registers ConversationListViewModel with Hilt. BindsModule binds the instance into the
 * string-keyed ViewModel map, and KeyModule contributes the matching key to a set of strings.
 */
package com.fenmetia.app.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConversationListViewModel_HiltModules {
  private ConversationListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.chat.ConversationListViewModel")
    public abstract ViewModel binds(ConversationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same literal as the StringKey on BindsModule.binds. The two must stay
      // identical, or the key set and the map will disagree.
      return "com.fenmetia.app.ui.chat.ConversationListViewModel";
    }
  }
}

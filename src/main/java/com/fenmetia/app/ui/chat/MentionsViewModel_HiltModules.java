/*
 * Registers MentionsViewModel with Hilt. One module binds the instance into a map of ViewModels
 * keyed by class-name string, and the other adds that same string to a key set.
 */
package com.fenmetia.app.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MentionsViewModel_HiltModules {
  private MentionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must match the string returned by KeyModule.provide. Both repeat the
     * full class name, so a rename or move has to update each.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.chat.MentionsViewModel")
    public abstract ViewModel binds(MentionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.chat.MentionsViewModel";
    }
  }
}

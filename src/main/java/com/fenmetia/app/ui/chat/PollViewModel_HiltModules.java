/*
 * Registers PollViewModel with Hilt through two modules. BindsModule places the instance in a
 * string-keyed ViewModel map, and KeyModule adds the same class-name string to a set.
 */
package com.fenmetia.app.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PollViewModel_HiltModules {
  private PollViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the full class name as a literal. It has to equal the string in KeyModule.provide
     * for the map entry and the key set to correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.chat.PollViewModel")
    public abstract ViewModel binds(PollViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.chat.PollViewModel";
    }
  }
}

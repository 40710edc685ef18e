/*
 * Adds RemindersViewModel to the graph's ViewModel map under its fully qualified class name, and
 * contributes that same name to a string set through KeyModule.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemindersViewModel_HiltModules {
  private RemindersViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.RemindersViewModel")
    public abstract ViewModel binds(RemindersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Read by the companion provide factory, which rejects a null result; it is kept equal to
      // the StringKey on binds.
      return "com.fenmetia.app.ui.settings.RemindersViewModel";
    }
  }
}

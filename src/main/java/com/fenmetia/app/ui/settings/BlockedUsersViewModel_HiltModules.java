/*
 * Registers BlockedUsersViewModel with Hilt: BindsModule adds it to a map of ViewModel keyed by
 * its fully qualified class name, and KeyModule adds that same string to a set, so both entries
 * name one class.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlockedUsersViewModel_HiltModules {
  private BlockedUsersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is a literal, so renaming the class means updating it here and in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.BlockedUsersViewModel")
    public abstract ViewModel binds(BlockedUsersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.settings.BlockedUsersViewModel";
    }
  }
}

/*
 * Registers GroupSettingsViewModel with Hilt through two modules: BindsModule puts it into the
 * ViewModel map under its qualified class name, and KeyModule adds the same name to a string set.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupSettingsViewModel_HiltModules {
  private GroupSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.groups.GroupSettingsViewModel")
    public abstract ViewModel binds(GroupSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned name and the StringKey above must match for the two entries to pair up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.groups.GroupSettingsViewModel";
    }
  }
}

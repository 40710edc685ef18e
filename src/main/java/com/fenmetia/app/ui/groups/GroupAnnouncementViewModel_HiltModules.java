/*
 * Registers GroupAnnouncementViewModel with Hilt through two Dagger modules: BindsModule puts the
 * injected instance into a ViewModel map under its qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupAnnouncementViewModel_HiltModules {
  private GroupAnnouncementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.groups.GroupAnnouncementViewModel")
    public abstract ViewModel binds(GroupAnnouncementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey used in BindsModule, or the set entry and the map entry no
     * longer pair up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.groups.GroupAnnouncementViewModel";
    }
  }
}

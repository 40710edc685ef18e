/*
 * Registers GroupMembersViewModel with Hilt: BindsModule enters it into a ViewModel map under its
 * class-name key, and KeyModule contributes the identical key to a string set.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupMembersViewModel_HiltModules {
  private GroupMembersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.groups.GroupMembersViewModel")
    public abstract ViewModel binds(GroupMembersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay equal to the StringKey in BindsModule so the key and the binding correspond.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.groups.GroupMembersViewModel";
    }
  }
}

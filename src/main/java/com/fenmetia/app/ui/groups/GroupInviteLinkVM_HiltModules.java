/*
 * Registers GroupInviteLinkVM for Hilt injection: one module binds it into a ViewModel map keyed
 * by its class name, and the other adds that key to a set.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupInviteLinkVM_HiltModules {
  private GroupInviteLinkVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.groups.GroupInviteLinkVM")
    public abstract ViewModel binds(GroupInviteLinkVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this string identical to the map key in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.groups.GroupInviteLinkVM";
    }
  }
}

/*
 * Wires GroupRoleVM into Hilt's view model lookup: BindsModule maps its class-name key to the
 * instance typed as ViewModel, and KeyModule adds that key to a set of strings.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupRoleVM_HiltModules {
  private GroupRoleVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.groups.GroupRoleVM")
    public abstract ViewModel binds(GroupRoleVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same key that BindsModule uses.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.groups.GroupRoleVM";
    }
  }
}

/*
 * Makes GroupJoinRequestsVM available through Hilt's view model map: BindsModule exposes it as a
 * ViewModel under its qualified class name, and KeyModule adds the same string to a key set.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupJoinRequestsVM_HiltModules {
  private GroupJoinRequestsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is a plain string, so a typo here is not caught at compile time.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.groups.GroupJoinRequestsVM")
    public abstract ViewModel binds(GroupJoinRequestsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.groups.GroupJoinRequestsVM";
    }
  }
}

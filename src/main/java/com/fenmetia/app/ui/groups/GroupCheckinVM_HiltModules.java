/*
 * Hooks GroupCheckinVM into Hilt's view model lookup: BindsModule maps the class-name key to the
 * instance as a ViewModel, and KeyModule adds the same key to a string set.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupCheckinVM_HiltModules {
  private GroupCheckinVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.groups.GroupCheckinVM")
    public abstract ViewModel binds(GroupCheckinVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.groups.GroupCheckinVM";
    }
  }
}

/*
 * Adds GroupEventsVM to Hilt's keyed view model bindings: the BindsModule entry exposes it as a
 * ViewModel under its qualified class name, and KeyModule publishes that name into a string set.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupEventsVM_HiltModules {
  private GroupEventsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.groups.GroupEventsVM")
    public abstract ViewModel binds(GroupEventsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned text has to equal the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.groups.GroupEventsVM";
    }
  }
}

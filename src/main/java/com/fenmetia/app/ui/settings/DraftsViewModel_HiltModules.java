/*
 * Makes DraftsViewModel reachable through Hilt: BindsModule binds it into a ViewModel map under
 * its fully qualified class name, and KeyModule adds that name to a string set.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DraftsViewModel_HiltModules {
  private DraftsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match the string in KeyModule below.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.DraftsViewModel")
    public abstract ViewModel binds(DraftsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.settings.DraftsViewModel";
    }
  }
}

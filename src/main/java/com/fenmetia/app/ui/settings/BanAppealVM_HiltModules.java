/*
 * Ties BanAppealVM into Hilt's ViewModel lookup: BindsModule enters a BanAppealVM into a ViewModel
 * map under its qualified class name, and KeyModule contributes that name to a string set.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BanAppealVM_HiltModules {
  private BanAppealVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's string must match exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.BanAppealVM")
    public abstract ViewModel binds(BanAppealVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.settings.BanAppealVM";
    }
  }
}

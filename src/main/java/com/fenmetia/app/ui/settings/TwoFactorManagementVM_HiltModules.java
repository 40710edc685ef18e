/*
 * Registers TwoFactorManagementVM with the graph: BindsModule exposes it as a ViewModel entry in a
 * map keyed by its fully qualified class name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TwoFactorManagementVM_HiltModules {
  private TwoFactorManagementVM_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.TwoFactorManagementVM")
    public abstract ViewModel binds(TwoFactorManagementVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey on binds.
      return "com.fenmetia.app.ui.settings.TwoFactorManagementVM";
    }
  }
}

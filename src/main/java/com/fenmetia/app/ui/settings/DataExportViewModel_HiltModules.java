/*
 * Registers DataExportViewModel with Hilt: BindsModule enters it into a ViewModel map keyed by its
 * fully qualified class name, and KeyModule contributes the identical name to a set of strings.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataExportViewModel_HiltModules {
  private DataExportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text and KeyModule's return value must be kept identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.DataExportViewModel")
    public abstract ViewModel binds(DataExportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.settings.DataExportViewModel";
    }
  }
}

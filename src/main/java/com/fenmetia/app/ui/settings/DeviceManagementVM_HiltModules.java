/*
 * Registers DeviceManagementVM with Hilt: BindsModule places it in a ViewModel map under its
 * qualified class name, and KeyModule adds that same string to a set.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceManagementVM_HiltModules {
  private DeviceManagementVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the literal KeyModule.provide() returns, since both refer to the
     * class by that text.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.DeviceManagementVM")
    public abstract ViewModel binds(DeviceManagementVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.settings.DeviceManagementVM";
    }
  }
}

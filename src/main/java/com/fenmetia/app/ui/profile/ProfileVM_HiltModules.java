/*
 * Registers ProfileVM with Hilt: KeyModule adds its fully qualified class name to a String set,
 * and BindsModule maps that same name to the ViewModel instance.
 */
package com.fenmetia.app.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileVM_HiltModules {
  private ProfileVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.profile.ProfileVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string from KeyModule.provide(), so both registrations refer to
     * one key.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.profile.ProfileVM")
    public abstract ViewModel binds(ProfileVM vm);
  }
}

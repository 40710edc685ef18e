/*
 * Registers ProfileEditVM with Hilt by adding its class name to a String set through KeyModule and
 * binding the instance into a ViewModel map under that name through BindsModule.
 */
package com.fenmetia.app.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileEditVM_HiltModules {
  private ProfileEditVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.profile.ProfileEditVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Same literal as in KeyModule.provide(); changing one without the other splits the two
     * registrations apart.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.profile.ProfileEditVM")
    public abstract ViewModel binds(ProfileEditVM vm);
  }
}

/*
 * Registers ContactSettingsViewModel with Hilt. KeyModule puts the class name into a string set,
 * and BindsModule maps that same name to the view model in a ViewModel map.
 */
package com.fenmetia.app.ui.contacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactSettingsViewModel_HiltModules {
  private ContactSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.contacts.ContactSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.contacts.ContactSettingsViewModel")
    public abstract ViewModel binds(ContactSettingsViewModel viewModel);
  }
}

/*
 * Makes ChangePasswordViewModel available through Hilt: BindsModule binds it into a ViewModel map
 * under its qualified class name, and KeyModule puts that name into a string set so the two
 * contributions line up.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return the same literal as the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.settings.ChangePasswordViewModel";
    }
  }
}

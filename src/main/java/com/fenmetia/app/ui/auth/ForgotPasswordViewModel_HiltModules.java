/*
 * Makes ForgotPasswordViewModel known to Hilt's ViewModel lookup. BindsModule enters the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a string set. Both literals must stay identical, so that the set entry and the map entry name
 * the same ViewModel.
 */
package com.fenmetia.app.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.auth.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.auth.ForgotPasswordViewModel";
    }
  }
}

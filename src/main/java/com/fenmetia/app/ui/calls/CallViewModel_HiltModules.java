/*
 * Makes CallViewModel available through Hilt. BindsModule maps its fully qualified name to the
 * instance as a ViewModel, and KeyModule contributes the same name to a string set.
 */
package com.fenmetia.app.ui.calls;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallViewModel_HiltModules {
  private CallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal here and the one in KeyModule.provide() must stay equal.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.calls.CallViewModel")
    public abstract ViewModel binds(CallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.calls.CallViewModel";
    }
  }
}

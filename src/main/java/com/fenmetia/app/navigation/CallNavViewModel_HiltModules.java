/*
 * Declares two Dagger modules that register CallNavViewModel with Hilt's view-model lookup.
 * BindsModule puts the view model into a ViewModel map keyed by its class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.fenmetia.app.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallNavViewModel_HiltModules {
  private CallNavViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.navigation.CallNavViewModel")
    public abstract ViewModel binds(CallNavViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds, so that the name in the set and
      // the map key are identical.
      return "com.fenmetia.app.navigation.CallNavViewModel";
    }
  }
}

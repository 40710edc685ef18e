/*
 * Registers MomentsVM with Hilt: KeyModule contributes its fully qualified class name to a String
 * set, and BindsModule binds the instance into a ViewModel map keyed by the same name.
 */
package com.fenmetia.app.ui.moments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MomentsVM_HiltModules {
  private MomentsVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.moments.MomentsVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep the StringKey identical to the string from KeyModule.provide(), so the set entry has a
     * matching map key.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.moments.MomentsVM")
    public abstract ViewModel binds(MomentsVM vm);
  }
}

/*
 * Registers ExportChatViewModel with Hilt: BindsModule enters it into a ViewModel map keyed by its
 * qualified class name, and KeyModule adds the same name to a set of strings.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExportChatViewModel_HiltModules {
  private ExportChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.settings.ExportChatViewModel")
    public abstract ViewModel binds(ExportChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.settings.ExportChatViewModel";
    }
  }
}

/*
 * Registers StickerManagementViewModel, which lives in the stickers package, with the graph:
 * BindsModule places it into the ViewModel map keyed by its fully qualified class name, and
 * KeyModule contributes that same name to a string set.
 */
package com.fenmetia.app.ui.stickers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StickerManagementViewModel_HiltModules {
  private StickerManagementViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.stickers.StickerManagementViewModel")
    public abstract ViewModel binds(StickerManagementViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.stickers.StickerManagementViewModel";
    }
  }
}

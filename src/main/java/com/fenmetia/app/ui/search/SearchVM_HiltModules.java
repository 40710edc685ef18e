/*
 * Registers SearchVM with Hilt in two halves: BindsModule maps the class name to a SearchVM as a
 * ViewModel, and KeyModule adds the same name to a set of strings.
 */
package com.fenmetia.app.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchVM_HiltModules {
  private SearchVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string KeyModule.provide() returns, since both entries name
     * the class by that text.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenmetia.app.ui.search.SearchVM")
    public abstract ViewModel binds(SearchVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenmetia.app.ui.search.SearchVM";
    }
  }
}

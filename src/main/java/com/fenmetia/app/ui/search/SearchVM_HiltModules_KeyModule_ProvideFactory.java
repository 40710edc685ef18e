/*
 * Serves the SearchVM key string as a Dagger Factory: get() and the static provide() both forward
 * to KeyModule.provide(), and checkNotNullFromProvides throws if that yields null.
 */
package com.fenmetia.app.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchVM_HiltModules.KeyModule.provide());
  }

  /**
   * create() returns this one lazily built instance instead of allocating per call.
   */
  private static final class InstanceHolder {
    private static final SearchVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the events view model key string as a Dagger Factory; create hands out a single shared
 * instance instead of allocating one per request.
 */
package com.fenmetia.app.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupEventsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupEventsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(GroupEventsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupEventsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupEventsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

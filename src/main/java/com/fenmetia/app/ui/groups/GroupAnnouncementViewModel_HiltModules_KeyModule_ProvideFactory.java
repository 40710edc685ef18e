/*
 * Wraps KeyModule.provide in a Dagger Factory so the announcement view model key can be requested
 * like any other dependency; the factory has no state, so one shared instance serves all callers.
 */
package com.fenmetia.app.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so a bad key fails at this call rather than later
    // inside the set.
    return Preconditions.checkNotNullFromProvides(GroupAnnouncementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class first loads on a call to create; JVM class initialization runs
     * once, so concurrent first calls still share this one instance.
     */
    private static final GroupAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

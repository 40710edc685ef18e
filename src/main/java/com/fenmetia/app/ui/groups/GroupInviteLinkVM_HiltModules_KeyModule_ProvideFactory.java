/*
 * Provides the invite-link view model key through a stateless Dagger Factory whose single instance
 * lives in a lazily loaded holder class.
 */
package com.fenmetia.app.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupInviteLinkVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupInviteLinkVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(GroupInviteLinkVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupInviteLinkVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupInviteLinkVM_HiltModules_KeyModule_ProvideFactory();
  }
}

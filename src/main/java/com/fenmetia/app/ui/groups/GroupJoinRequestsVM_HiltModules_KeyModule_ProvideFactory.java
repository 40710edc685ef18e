/*
 * Hands out the join-requests view model key through a Dagger Factory; it holds no state, so
 * create always returns the same holder instance.
 */
package com.fenmetia.app.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupJoinRequestsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupJoinRequestsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule returns null.
    return Preconditions.checkNotNullFromProvides(GroupJoinRequestsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupJoinRequestsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupJoinRequestsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

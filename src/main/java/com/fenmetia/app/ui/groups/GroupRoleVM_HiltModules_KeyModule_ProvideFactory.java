/*
 * Supplies the role view model key through a stateless Dagger Factory; create returns the one
 * instance held by the nested holder class.
 */
package com.fenmetia.app.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupRoleVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupRoleVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide ends in an exception here.
    return Preconditions.checkNotNullFromProvides(GroupRoleVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupRoleVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupRoleVM_HiltModules_KeyModule_ProvideFactory();
  }
}

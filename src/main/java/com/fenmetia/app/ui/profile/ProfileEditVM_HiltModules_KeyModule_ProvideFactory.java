/*
 * Serves the name from ProfileEditVM_HiltModules.KeyModule.provide() as a Factory<String>, checked
 * for null on each call, and create() returns a single lazily made instance held in
 * InstanceHolder.
 */
package com.fenmetia.app.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ProfileEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the string key for LoginViewModel from its module's provide method. The instance get
 * call and the static provide give the same value, and create returns one shared factory object.
 */
package com.fenmetia.app.ui.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One stateless instance serves every request for the LoginViewModel key.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create call, so that instance is built lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

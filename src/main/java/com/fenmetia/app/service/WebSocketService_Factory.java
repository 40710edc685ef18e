/*
 * Builds WebSocketService for Dagger from the preferences provider. get resolves the
 * PreferencesManager provider on every call and passes it to newInstance, which returns a new
 * service. The factory holds no other state and no cache.
 */
package com.fenmetia.app.service;

import com.fenmetia.app.data.local.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketService_Factory implements Factory<WebSocketService> {
  private final Provider<PreferencesManager> prefsProvider;

  public WebSocketService_Factory(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WebSocketService get() {
    return newInstance(prefsProvider.get());
  }

  public static WebSocketService_Factory create(Provider<PreferencesManager> prefsProvider) {
    return new WebSocketService_Factory(prefsProvider);
  }

  public static WebSocketService newInstance(PreferencesManager prefs) {
    return new WebSocketService(prefs);
  }
}

/*
 * Builds AuthRepository instances for Dagger from three providers: the API client, the preferences
 * store and the WebSocket service. Dagger calls create once to wrap the providers, then calls get
 * whenever it needs a repository; get pulls one value from each provider and hands them to
 * newInstance, which calls the constructor.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.AuthApi;
import com.fenmetia.app.data.local.PreferencesManager;
import com.fenmetia.app.service.WebSocketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<WebSocketService> wsServiceProvider;

  public AuthRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<PreferencesManager> prefsProvider, Provider<WebSocketService> wsServiceProvider) {
    this.authApiProvider = authApiProvider;
    this.prefsProvider = prefsProvider;
    this.wsServiceProvider = wsServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // Each provider is read on every call, in constructor argument order, so whether these
    // dependencies are shared instances depends on the providers, not on this factory.
    return newInstance(authApiProvider.get(), prefsProvider.get(), wsServiceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<PreferencesManager> prefsProvider, Provider<WebSocketService> wsServiceProvider) {
    return new AuthRepository_Factory(authApiProvider, prefsProvider, wsServiceProvider);
  }

  public static AuthRepository newInstance(AuthApi authApi, PreferencesManager prefs,
      WebSocketService wsService) {
    return new AuthRepository(authApi, prefs, wsService);
  }
}

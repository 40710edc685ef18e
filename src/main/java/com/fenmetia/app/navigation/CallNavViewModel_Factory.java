/*
 * Builds CallNavViewModel for Dagger from the WebSocket service provider. get resolves the
 * provider and calls newInstance, which constructs a new view model each time; the view model is
 * found by the class-name key declared in CallNavViewModel_HiltModules.
 */
package com.fenmetia.app.navigation;

import com.fenmetia.app.service.WebSocketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallNavViewModel_Factory implements Factory<CallNavViewModel> {
  private final Provider<WebSocketService> wsServiceProvider;

  public CallNavViewModel_Factory(Provider<WebSocketService> wsServiceProvider) {
    this.wsServiceProvider = wsServiceProvider;
  }

  @Override
  public CallNavViewModel get() {
    return newInstance(wsServiceProvider.get());
  }

  public static CallNavViewModel_Factory create(Provider<WebSocketService> wsServiceProvider) {
    return new CallNavViewModel_Factory(wsServiceProvider);
  }

  public static CallNavViewModel newInstance(WebSocketService wsService) {
    return new CallNavViewModel(wsService);
  }
}

/*
 * Fills in PushService's injected field after the object already exists, instead of passing the
 * dependency through a constructor. injectMembers resolves the WebSocket service provider and
 * stores the result through injectWsService. injectWsService writes the field directly, so the
 * field cannot be private.
 */
package com.fenmetia.app.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushService_MembersInjector implements MembersInjector<PushService> {
  private final Provider<WebSocketService> wsServiceProvider;

  public PushService_MembersInjector(Provider<WebSocketService> wsServiceProvider) {
    this.wsServiceProvider = wsServiceProvider;
  }

  public static MembersInjector<PushService> create(
      Provider<WebSocketService> wsServiceProvider) {
    return new PushService_MembersInjector(wsServiceProvider);
  }

  @Override
  public void injectMembers(PushService instance) {
    injectWsService(instance, wsServiceProvider.get());
  }

  public static void injectWsService(PushService instance, WebSocketService wsService) {
    instance.wsService = wsService;
  }
}

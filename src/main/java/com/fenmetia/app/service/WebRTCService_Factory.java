/*
 * Builds WebRTCService for Dagger from an Android Context provider and the WebSocket service
 * provider. get resolves both providers in constructor order on each call and passes them to
 * newInstance, which constructs a new service; this factory keeps no cached instance.
 */
package com.fenmetia.app.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRTCService_Factory implements Factory<WebRTCService> {
  private final Provider<Context> contextProvider;

  private final Provider<WebSocketService> wsServiceProvider;

  public WebRTCService_Factory(Provider<Context> contextProvider,
      Provider<WebSocketService> wsServiceProvider) {
    this.contextProvider = contextProvider;
    this.wsServiceProvider = wsServiceProvider;
  }

  @Override
  public WebRTCService get() {
    return newInstance(contextProvider.get(), wsServiceProvider.get());
  }

  public static WebRTCService_Factory create(Provider<Context> contextProvider,
      Provider<WebSocketService> wsServiceProvider) {
    return new WebRTCService_Factory(contextProvider, wsServiceProvider);
  }

  public static WebRTCService newInstance(Context context, WebSocketService wsService) {
    return new WebRTCService(context, wsService);
  }
}

/*
 * Assembles CallViewModel from four dependencies: a CallRepository, a WebRTCService, a
 * WebSocketService and a PreferencesManager. The factory stores one provider for each. get()
 * resolves all four and passes them to newInstance, whose argument order must match the
 * CallViewModel constructor. create() builds the factory without resolving anything.
 */
package com.fenmetia.app.ui.calls;

import com.fenmetia.app.data.local.PreferencesManager;
import com.fenmetia.app.data.repository.CallRepository;
import com.fenmetia.app.service.WebRTCService;
import com.fenmetia.app.service.WebSocketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final Provider<CallRepository> repoProvider;

  private final Provider<WebRTCService> rtcProvider;

  private final Provider<WebSocketService> wsServiceProvider;

  private final Provider<PreferencesManager> prefsProvider;

  public CallViewModel_Factory(Provider<CallRepository> repoProvider,
      Provider<WebRTCService> rtcProvider, Provider<WebSocketService> wsServiceProvider,
      Provider<PreferencesManager> prefsProvider) {
    this.repoProvider = repoProvider;
    this.rtcProvider = rtcProvider;
    this.wsServiceProvider = wsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CallViewModel get() {
    // Java evaluates the providers left to right, so an exception from an earlier provider stops
    // the later ones from being called.
    return newInstance(repoProvider.get(), rtcProvider.get(), wsServiceProvider.get(), prefsProvider.get());
  }

  public static CallViewModel_Factory create(Provider<CallRepository> repoProvider,
      Provider<WebRTCService> rtcProvider, Provider<WebSocketService> wsServiceProvider,
      Provider<PreferencesManager> prefsProvider) {
    return new CallViewModel_Factory(repoProvider, rtcProvider, wsServiceProvider, prefsProvider);
  }

  /**
   * The parameter order (repository, RTC, WebSocket, preferences) mirrors the constructor; keep
   * both in step when adding a dependency.
   */
  public static CallViewModel newInstance(CallRepository repo, WebRTCService rtc,
      WebSocketService wsService, PreferencesManager prefs) {
    return new CallViewModel(repo, rtc, wsService, prefs);
  }
}

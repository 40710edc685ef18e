/*
 * Supplies ConversationListViewModel instances to Dagger from three providers: a conversation
 * repository, a WebSocket service and a preferences manager. get() resolves each provider once per
 * call and passes the values through newInstance to the constructor, so every call yields a new
 * view model.
 */
package com.fenmetia.app.ui.chat;

import com.fenmetia.app.data.local.PreferencesManager;
import com.fenmetia.app.data.repository.ConversationRepository;
import com.fenmetia.app.service.WebSocketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListViewModel_Factory implements Factory<ConversationListViewModel> {
  private final Provider<ConversationRepository> convRepoProvider;

  private final Provider<WebSocketService> wsServiceProvider;

  private final Provider<PreferencesManager> prefsProvider;

  public ConversationListViewModel_Factory(Provider<ConversationRepository> convRepoProvider,
      Provider<WebSocketService> wsServiceProvider, Provider<PreferencesManager> prefsProvider) {
    this.convRepoProvider = convRepoProvider;
    this.wsServiceProvider = wsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConversationListViewModel get() {
    // The providers are read in constructor order. An exception from any of them stops the call
    // before the view model is constructed.
    return newInstance(convRepoProvider.get(), wsServiceProvider.get(), prefsProvider.get());
  }

  public static ConversationListViewModel_Factory create(
      Provider<ConversationRepository> convRepoProvider,
      Provider<WebSocketService> wsServiceProvider, Provider<PreferencesManager> prefsProvider) {
    return new ConversationListViewModel_Factory(convRepoProvider, wsServiceProvider, prefsProvider);
  }

  /**
   * Lets callers build the view model directly when the three dependencies already exist. No
   * provider lookup is involved.
   */
  public static ConversationListViewModel newInstance(ConversationRepository convRepo,
      WebSocketService wsService, PreferencesManager prefs) {
    return new ConversationListViewModel(convRepo, wsService, prefs);
  }
}

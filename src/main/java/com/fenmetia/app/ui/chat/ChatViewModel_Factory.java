/*
 * Builds ChatViewModel instances for Dagger from nine dependency providers. The providers are
 * stored when the factory is built, and nothing is resolved until get() runs. Each get() call
 * reads every provider once, in a fixed order, and passes the values to newInstance, which calls
 * the ChatViewModel constructor. create is the static way to build the factory, and newInstance
 * serves callers that already hold the dependencies.
 */
package com.fenmetia.app.ui.chat;

import android.content.Context;

import com.fenmetia.app.data.local.PreferencesManager;
import com.fenmetia.app.data.repository.CallRepository;
import com.fenmetia.app.data.repository.ChatRepository;
import com.fenmetia.app.data.repository.ContactRepository;
import com.fenmetia.app.data.repository.ConversationRepository;
import com.fenmetia.app.data.repository.GroupRepository;
import com.fenmetia.app.service.FileUploadService;
import com.fenmetia.app.service.WebSocketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Providers are kept rather than their values. Whether two view models share a repository or
   * service therefore depends on how each provider is scoped, not on this class.
   */
  private final Provider<ChatRepository> chatRepoProvider;

  private final Provider<ConversationRepository> convRepoProvider;

  private final Provider<GroupRepository> groupRepoProvider;

  private final Provider<ContactRepository> contactRepoProvider;

  private final Provider<CallRepository> callRepoProvider;

  private final Provider<FileUploadService> uploaderProvider;

  private final Provider<WebSocketService> wsServiceProvider;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<Context> appContextProvider;

  public ChatViewModel_Factory(Provider<ChatRepository> chatRepoProvider,
      Provider<ConversationRepository> convRepoProvider,
      Provider<GroupRepository> groupRepoProvider,
      Provider<ContactRepository> contactRepoProvider,
      Provider<CallRepository> callRepoProvider,
      Provider<FileUploadService> uploaderProvider,
      Provider<WebSocketService> wsServiceProvider, Provider<PreferencesManager> prefsProvider,
      Provider<Context> appContextProvider) {
    this.chatRepoProvider = chatRepoProvider;
    this.convRepoProvider = convRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.callRepoProvider = callRepoProvider;
    this.uploaderProvider = uploaderProvider;
    this.wsServiceProvider = wsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChatViewModel get() {
    // The values are fetched left to right in constructor order. If any provider throws, no
    // ChatViewModel is created. Each successful call returns a new view model, because newInstance
    // always uses new.
    return newInstance(chatRepoProvider.get(), convRepoProvider.get(), groupRepoProvider.get(), contactRepoProvider.get(), callRepoProvider.get(), uploaderProvider.get(), wsServiceProvider.get(), prefsProvider.get(), appContextProvider.get());
  }

  /**
   * Does the same as the constructor. All nine providers are positional, so the argument order
   * here must match the field assignments.
   */
  public static ChatViewModel_Factory create(Provider<ChatRepository> chatRepoProvider,
      Provider<ConversationRepository> convRepoProvider,
      Provider<GroupRepository> groupRepoProvider,
      Provider<ContactRepository> contactRepoProvider,
      Provider<CallRepository> callRepoProvider,
      Provider<FileUploadService> uploaderProvider,
      Provider<WebSocketService> wsServiceProvider, Provider<PreferencesManager> prefsProvider,
      Provider<Context> appContextProvider) {
    return new ChatViewModel_Factory(chatRepoProvider, convRepoProvider, groupRepoProvider, contactRepoProvider, callRepoProvider, uploaderProvider, wsServiceProvider, prefsProvider, appContextProvider);
  }

  /**
   * Skips the providers, so callers pass ready values in constructor order. The nine parameter
   * types all differ, so passing arguments out of order fails at compile time rather than at
   * runtime.
   */
  public static ChatViewModel newInstance(ChatRepository chatRepo,
      ConversationRepository convRepo, GroupRepository groupRepo, ContactRepository contactRepo,
      CallRepository callRepo, FileUploadService uploader, WebSocketService wsService,
      PreferencesManager prefs, Context appContext) {
    return new ChatViewModel(chatRepo, convRepo, groupRepo, contactRepo, callRepo, uploader, wsService, prefs, appContext);
  }
}

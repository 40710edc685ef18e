/*
 * Supplies ChatRepository to Dagger by combining a remote ChatApi with a local MessageDao. create
 * stores both providers, and get reads one value from each and passes them to newInstance.
 * newInstance holds the only constructor call and can also be called directly with ready-made
 * instances, bypassing the providers.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.ChatApi;
import com.fenmetia.app.data.local.MessageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<MessageDao> messageDaoProvider;

  public ChatRepository_Factory(Provider<ChatApi> chatApiProvider,
      Provider<MessageDao> messageDaoProvider) {
    this.chatApiProvider = chatApiProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public ChatRepository get() {
    return newInstance(chatApiProvider.get(), messageDaoProvider.get());
  }

  public static ChatRepository_Factory create(Provider<ChatApi> chatApiProvider,
      Provider<MessageDao> messageDaoProvider) {
    return new ChatRepository_Factory(chatApiProvider, messageDaoProvider);
  }

  public static ChatRepository newInstance(ChatApi chatApi, MessageDao messageDao) {
    return new ChatRepository(chatApi, messageDao);
  }
}

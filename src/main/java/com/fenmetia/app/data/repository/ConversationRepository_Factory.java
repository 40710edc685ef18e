/*
 * Supplies ConversationRepository to Dagger from a single ConversationApi provider. create and the
 * public constructor are equivalent ways to build the factory; get resolves the provider each time
 * and constructs a new repository through newInstance.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.ConversationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRepository_Factory implements Factory<ConversationRepository> {
  private final Provider<ConversationApi> apiProvider;

  public ConversationRepository_Factory(Provider<ConversationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConversationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ConversationRepository_Factory create(Provider<ConversationApi> apiProvider) {
    return new ConversationRepository_Factory(apiProvider);
  }

  public static ConversationRepository newInstance(ConversationApi api) {
    return new ConversationRepository(api);
  }
}

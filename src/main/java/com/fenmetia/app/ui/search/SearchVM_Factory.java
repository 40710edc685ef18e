/*
 * Creates SearchVM objects for Dagger: each get() call pulls a ContactRepository and a
 * ChatRepository from the stored providers and passes both to the constructor through
 * newInstance(). create() only wraps the two providers, while newInstance() accepts instances
 * already resolved elsewhere.
 */
package com.fenmetia.app.ui.search;

import com.fenmetia.app.data.repository.ChatRepository;
import com.fenmetia.app.data.repository.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVM_Factory implements Factory<SearchVM> {
  private final Provider<ContactRepository> contactRepoProvider;

  private final Provider<ChatRepository> chatRepoProvider;

  public SearchVM_Factory(Provider<ContactRepository> contactRepoProvider,
      Provider<ChatRepository> chatRepoProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public SearchVM get() {
    // The providers are queried on each call, so whether SearchVM objects share a repository
    // depends on how each repository is bound, not on this factory.
    return newInstance(contactRepoProvider.get(), chatRepoProvider.get());
  }

  public static SearchVM_Factory create(Provider<ContactRepository> contactRepoProvider,
      Provider<ChatRepository> chatRepoProvider) {
    return new SearchVM_Factory(contactRepoProvider, chatRepoProvider);
  }

  public static SearchVM newInstance(ContactRepository contactRepo, ChatRepository chatRepo) {
    return new SearchVM(contactRepo, chatRepo);
  }
}

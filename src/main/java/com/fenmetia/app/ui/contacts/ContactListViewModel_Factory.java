/*
 * Produces ContactListViewModel objects from a ContactRepository and a WebSocketService. get()
 * fetches both from the stored providers and delegates to newInstance(), and create() builds the
 * factory from the two providers.
 */
package com.fenmetia.app.ui.contacts;

import com.fenmetia.app.data.repository.ContactRepository;
import com.fenmetia.app.service.WebSocketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  private final Provider<ContactRepository> repoProvider;

  private final Provider<WebSocketService> wsServiceProvider;

  public ContactListViewModel_Factory(Provider<ContactRepository> repoProvider,
      Provider<WebSocketService> wsServiceProvider) {
    this.repoProvider = repoProvider;
    this.wsServiceProvider = wsServiceProvider;
  }

  @Override
  public ContactListViewModel get() {
    // The repository is passed first and the WebSocket service second, matching the constructor.
    // Each get() asks both providers afresh.
    return newInstance(repoProvider.get(), wsServiceProvider.get());
  }

  public static ContactListViewModel_Factory create(Provider<ContactRepository> repoProvider,
      Provider<WebSocketService> wsServiceProvider) {
    return new ContactListViewModel_Factory(repoProvider, wsServiceProvider);
  }

  public static ContactListViewModel newInstance(ContactRepository repo,
      WebSocketService wsService) {
    // No null checks happen here, so provider results go to the constructor as they are.
    return new ContactListViewModel(repo, wsService);
  }
}

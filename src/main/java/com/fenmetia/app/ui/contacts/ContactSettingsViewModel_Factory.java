/*
 * Builds ContactSettingsViewModel objects, which need a ContactRepository and a
 * ConversationRepository. The factory holds a provider for each. get() resolves both and passes
 * them to newInstance(), which calls the constructor directly. create() is the static way to build
 * the factory, and newInstance() serves callers that already hold both repositories.
 */
package com.fenmetia.app.ui.contacts;

import com.fenmetia.app.data.repository.ContactRepository;
import com.fenmetia.app.data.repository.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSettingsViewModel_Factory implements Factory<ContactSettingsViewModel> {
  private final Provider<ContactRepository> contactRepoProvider;

  private final Provider<ConversationRepository> convRepoProvider;

  public ContactSettingsViewModel_Factory(Provider<ContactRepository> contactRepoProvider,
      Provider<ConversationRepository> convRepoProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.convRepoProvider = convRepoProvider;
  }

  @Override
  public ContactSettingsViewModel get() {
    // The contact repository goes first and the conversation repository second, matching the
    // constructor. Both providers are queried on every get() call.
    return newInstance(contactRepoProvider.get(), convRepoProvider.get());
  }

  public static ContactSettingsViewModel_Factory create(
      Provider<ContactRepository> contactRepoProvider,
      Provider<ConversationRepository> convRepoProvider) {
    return new ContactSettingsViewModel_Factory(contactRepoProvider, convRepoProvider);
  }

  public static ContactSettingsViewModel newInstance(ContactRepository contactRepo,
      ConversationRepository convRepo) {
    // Arguments are forwarded without checks, so a null from a provider reaches the constructor.
    return new ContactSettingsViewModel(contactRepo, convRepo);
  }
}

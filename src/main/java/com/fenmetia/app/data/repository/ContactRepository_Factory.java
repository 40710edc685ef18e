/*
 * Supplies ContactRepository to Dagger. The factory holds only a ContactApi provider; get asks it
 * for an instance on every call and passes it to newInstance, so each get builds a fresh
 * repository object.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.ContactApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepository_Factory implements Factory<ContactRepository> {
  private final Provider<ContactApi> apiProvider;

  public ContactRepository_Factory(Provider<ContactApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ContactRepository_Factory create(Provider<ContactApi> apiProvider) {
    return new ContactRepository_Factory(apiProvider);
  }

  public static ContactRepository newInstance(ContactApi api) {
    return new ContactRepository(api);
  }
}

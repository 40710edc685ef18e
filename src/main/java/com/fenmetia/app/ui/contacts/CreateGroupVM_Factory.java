/*
 * Creates CreateGroupVM objects from a ContactRepository and a GroupRepository. The factory stores
 * a provider for each, get() resolves both and delegates to newInstance(), and create() builds the
 * factory from the providers.
 */
package com.fenmetia.app.ui.contacts;

import com.fenmetia.app.data.repository.ContactRepository;
import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupVM_Factory implements Factory<CreateGroupVM> {
  private final Provider<ContactRepository> contactRepoProvider;

  private final Provider<GroupRepository> groupRepoProvider;

  public CreateGroupVM_Factory(Provider<ContactRepository> contactRepoProvider,
      Provider<GroupRepository> groupRepoProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
  }

  @Override
  public CreateGroupVM get() {
    // The contact repository goes first and the group repository second, matching the constructor.
    // Fresh provider calls happen on each get().
    return newInstance(contactRepoProvider.get(), groupRepoProvider.get());
  }

  public static CreateGroupVM_Factory create(Provider<ContactRepository> contactRepoProvider,
      Provider<GroupRepository> groupRepoProvider) {
    return new CreateGroupVM_Factory(contactRepoProvider, groupRepoProvider);
  }

  public static CreateGroupVM newInstance(ContactRepository contactRepo,
      GroupRepository groupRepo) {
    // Arguments pass through unchecked, so a null from either provider reaches the constructor.
    return new CreateGroupVM(contactRepo, groupRepo);
  }
}

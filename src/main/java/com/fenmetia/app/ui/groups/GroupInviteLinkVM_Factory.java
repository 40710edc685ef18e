/*
 * Turns a GroupRepository provider and a SavedStateHandle provider into GroupInviteLinkVM
 * instances for Dagger, constructing a new one each time get is called.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.SavedStateHandle;

import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInviteLinkVM_Factory implements Factory<GroupInviteLinkVM> {
  private final Provider<GroupRepository> repoProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public GroupInviteLinkVM_Factory(Provider<GroupRepository> repoProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.repoProvider = repoProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public GroupInviteLinkVM get() {
    // Both providers are consulted on every call and nothing is cached, so each view model gets
    // the values the providers return at that moment.
    return newInstance(repoProvider.get(), savedStateProvider.get());
  }

  public static GroupInviteLinkVM_Factory create(Provider<GroupRepository> repoProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new GroupInviteLinkVM_Factory(repoProvider, savedStateProvider);
  }

  /**
   * Static, so code that already holds both dependencies can skip the providers.
   */
  public static GroupInviteLinkVM newInstance(GroupRepository repo, SavedStateHandle savedState) {
    return new GroupInviteLinkVM(repo, savedState);
  }
}

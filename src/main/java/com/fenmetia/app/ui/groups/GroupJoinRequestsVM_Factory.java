/*
 * Creates GroupJoinRequestsVM for Dagger: the constructor stores a GroupRepository provider and a
 * SavedStateHandle provider, and get draws one value from each and passes them to newInstance.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.SavedStateHandle;

import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupJoinRequestsVM_Factory implements Factory<GroupJoinRequestsVM> {
  private final Provider<GroupRepository> repoProvider;

  /**
   * Kept as a provider rather than a handle, so the handle is only obtained when a view model is
   * actually built.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  public GroupJoinRequestsVM_Factory(Provider<GroupRepository> repoProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.repoProvider = repoProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public GroupJoinRequestsVM get() {
    return newInstance(repoProvider.get(), savedStateProvider.get());
  }

  public static GroupJoinRequestsVM_Factory create(Provider<GroupRepository> repoProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new GroupJoinRequestsVM_Factory(repoProvider, savedStateProvider);
  }

  public static GroupJoinRequestsVM newInstance(GroupRepository repo, SavedStateHandle savedState) {
    return new GroupJoinRequestsVM(repo, savedState);
  }
}

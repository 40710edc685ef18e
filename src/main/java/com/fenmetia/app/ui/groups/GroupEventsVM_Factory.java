/*
 * Assembles GroupEventsVM for Dagger from a GroupRepository provider and a SavedStateHandle
 * provider; the providers are stored at construction and read only when get runs, one value from
 * each per call.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.SavedStateHandle;

import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupEventsVM_Factory implements Factory<GroupEventsVM> {
  private final Provider<GroupRepository> repoProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public GroupEventsVM_Factory(Provider<GroupRepository> repoProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.repoProvider = repoProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public GroupEventsVM get() {
    // Each call builds a new view model; the repository is requested before the saved-state
    // handle.
    return newInstance(repoProvider.get(), savedStateProvider.get());
  }

  public static GroupEventsVM_Factory create(Provider<GroupRepository> repoProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new GroupEventsVM_Factory(repoProvider, savedStateProvider);
  }

  public static GroupEventsVM newInstance(GroupRepository repo, SavedStateHandle savedState) {
    return new GroupEventsVM(repo, savedState);
  }
}

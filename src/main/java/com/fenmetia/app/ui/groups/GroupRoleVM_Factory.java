/*
 * Produces GroupRoleVM for Dagger from a GroupRepository provider and a SavedStateHandle provider,
 * building a new view model on each get call.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.SavedStateHandle;

import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRoleVM_Factory implements Factory<GroupRoleVM> {
  private final Provider<GroupRepository> repoProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public GroupRoleVM_Factory(Provider<GroupRepository> repoProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.repoProvider = repoProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public GroupRoleVM get() {
    // Repository first, then saved-state handle: Java evaluates the arguments left to right, and
    // each provider is called once per get.
    return newInstance(repoProvider.get(), savedStateProvider.get());
  }

  public static GroupRoleVM_Factory create(Provider<GroupRepository> repoProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new GroupRoleVM_Factory(repoProvider, savedStateProvider);
  }

  public static GroupRoleVM newInstance(GroupRepository repo, SavedStateHandle savedState) {
    return new GroupRoleVM(repo, savedState);
  }
}

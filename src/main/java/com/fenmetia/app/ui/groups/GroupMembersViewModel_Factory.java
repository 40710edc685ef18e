/*
 * Builds GroupMembersViewModel for Dagger from a single GroupRepository provider; get fetches a
 * repository and constructs a new view model with it on each call.
 */
package com.fenmetia.app.ui.groups;

import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersViewModel_Factory implements Factory<GroupMembersViewModel> {
  private final Provider<GroupRepository> repoProvider;

  public GroupMembersViewModel_Factory(Provider<GroupRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GroupMembersViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GroupMembersViewModel_Factory create(Provider<GroupRepository> repoProvider) {
    return new GroupMembersViewModel_Factory(repoProvider);
  }

  /**
   * Lets callers that already have a repository build the view model without a provider.
   */
  public static GroupMembersViewModel newInstance(GroupRepository repo) {
    return new GroupMembersViewModel(repo);
  }
}

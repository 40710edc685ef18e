/*
 * Builds a GroupAnnouncementViewModel for Dagger: the one stored provider is asked for a
 * GroupRepository on each get call, and that repository goes straight into the view model
 * constructor.
 */
package com.fenmetia.app.ui.groups;

import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupAnnouncementViewModel_Factory implements Factory<GroupAnnouncementViewModel> {
  private final Provider<GroupRepository> repoProvider;

  public GroupAnnouncementViewModel_Factory(Provider<GroupRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GroupAnnouncementViewModel get() {
    // A fresh view model is constructed on every call; nothing is cached here.
    return newInstance(repoProvider.get());
  }

  public static GroupAnnouncementViewModel_Factory create(Provider<GroupRepository> repoProvider) {
    return new GroupAnnouncementViewModel_Factory(repoProvider);
  }

  public static GroupAnnouncementViewModel newInstance(GroupRepository repo) {
    return new GroupAnnouncementViewModel(repo);
  }
}

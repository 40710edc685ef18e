/*
 * Supplies GroupRepository to Dagger: get resolves the GroupApi provider and calls newInstance,
 * which constructs a new repository on every call, because this factory keeps no cached instance.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.GroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepository_Factory implements Factory<GroupRepository> {
  private final Provider<GroupApi> apiProvider;

  public GroupRepository_Factory(Provider<GroupApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GroupRepository get() {
    return newInstance(apiProvider.get());
  }

  public static GroupRepository_Factory create(Provider<GroupApi> apiProvider) {
    return new GroupRepository_Factory(apiProvider);
  }

  public static GroupRepository newInstance(GroupApi api) {
    return new GroupRepository(api);
  }
}

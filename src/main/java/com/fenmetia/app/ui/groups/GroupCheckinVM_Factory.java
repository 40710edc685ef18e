/*
 * Produces GroupCheckinVM objects for Dagger from three providers: group repository, auth
 * repository and SavedStateHandle. get pulls one value from each provider and forwards them
 * through newInstance, while create is only a static alternative to the constructor.
 */
package com.fenmetia.app.ui.groups;

import androidx.lifecycle.SavedStateHandle;

import com.fenmetia.app.data.repository.AuthRepository;
import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCheckinVM_Factory implements Factory<GroupCheckinVM> {
  private final Provider<GroupRepository> repoProvider;

  private final Provider<AuthRepository> authProvider;

  /**
   * The saved-state handle is fetched on each get, so every view model receives whatever handle
   * this provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  public GroupCheckinVM_Factory(Provider<GroupRepository> repoProvider,
      Provider<AuthRepository> authProvider, Provider<SavedStateHandle> savedStateProvider) {
    this.repoProvider = repoProvider;
    this.authProvider = authProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public GroupCheckinVM get() {
    // Arguments are evaluated left to right, so the providers run in field order: repository,
    // auth, then saved state.
    return newInstance(repoProvider.get(), authProvider.get(), savedStateProvider.get());
  }

  public static GroupCheckinVM_Factory create(Provider<GroupRepository> repoProvider,
      Provider<AuthRepository> authProvider, Provider<SavedStateHandle> savedStateProvider) {
    return new GroupCheckinVM_Factory(repoProvider, authProvider, savedStateProvider);
  }

  public static GroupCheckinVM newInstance(GroupRepository repo, AuthRepository auth,
      SavedStateHandle savedState) {
    return new GroupCheckinVM(repo, auth, savedState);
  }
}

/*
 * Builds GroupSettingsViewModel for Dagger from two providers, one for the group repository and
 * one for the preferences manager; each get call takes a value from both and constructs a new view
 * model through newInstance.
 */
package com.fenmetia.app.ui.groups;

import com.fenmetia.app.data.local.PreferencesManager;
import com.fenmetia.app.data.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSettingsViewModel_Factory implements Factory<GroupSettingsViewModel> {
  private final Provider<GroupRepository> repoProvider;

  /**
   * Requested only when get runs, after the repository provider.
   */
  private final Provider<PreferencesManager> prefsProvider;

  public GroupSettingsViewModel_Factory(Provider<GroupRepository> repoProvider,
      Provider<PreferencesManager> prefsProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GroupSettingsViewModel get() {
    return newInstance(repoProvider.get(), prefsProvider.get());
  }

  public static GroupSettingsViewModel_Factory create(Provider<GroupRepository> repoProvider,
      Provider<PreferencesManager> prefsProvider) {
    return new GroupSettingsViewModel_Factory(repoProvider, prefsProvider);
  }

  public static GroupSettingsViewModel newInstance(GroupRepository repo, PreferencesManager prefs) {
    return new GroupSettingsViewModel(repo, prefs);
  }
}

/*
 * Supplies MentionsViewModel instances to Dagger from a single MentionRepository provider. Each
 * get() call resolves the repository and builds a new view model through newInstance.
 */
package com.fenmetia.app.ui.chat;

import com.fenmetia.app.data.repository.MentionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionsViewModel_Factory implements Factory<MentionsViewModel> {
  private final Provider<MentionRepository> repoProvider;

  public MentionsViewModel_Factory(Provider<MentionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MentionsViewModel get() {
    // The repository comes from the provider on every call. Whether view models share one
    // repository depends on that provider's scope.
    return newInstance(repoProvider.get());
  }

  public static MentionsViewModel_Factory create(
      Provider<MentionRepository> repoProvider) {
    return new MentionsViewModel_Factory(repoProvider);
  }

  public static MentionsViewModel newInstance(MentionRepository repo) {
    return new MentionsViewModel(repo);
  }
}

/*
 * Supplies PollViewModel instances to Dagger from one PollRepository provider. get() fetches the
 * repository and hands it to newInstance, so each call returns a new view model.
 */
package com.fenmetia.app.ui.chat;

import com.fenmetia.app.data.repository.PollRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollViewModel_Factory implements Factory<PollViewModel> {
  private final Provider<PollRepository> repoProvider;

  public PollViewModel_Factory(Provider<PollRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PollViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static PollViewModel_Factory create(Provider<PollRepository> repoProvider) {
    return new PollViewModel_Factory(repoProvider);
  }

  /**
   * Lets callers build a PollViewModel directly from an existing repository without going through
   * a provider.
   */
  public static PollViewModel newInstance(PollRepository repo) {
    return new PollViewModel(repo);
  }
}

/*
 * Builds a CallHistoryVM from a CallRepository. get() takes the repository from the stored
 * provider and passes it to newInstance, which constructs a new view model per call; create() only
 * wraps the provider.
 */
package com.fenmetia.app.ui.calls;

import com.fenmetia.app.data.repository.CallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallHistoryVM_Factory implements Factory<CallHistoryVM> {
  private final Provider<CallRepository> repoProvider;

  public CallHistoryVM_Factory(Provider<CallRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CallHistoryVM get() {
    return newInstance(repoProvider.get());
  }

  public static CallHistoryVM_Factory create(Provider<CallRepository> repoProvider) {
    return new CallHistoryVM_Factory(repoProvider);
  }

  public static CallHistoryVM newInstance(CallRepository repo) {
    return new CallHistoryVM(repo);
  }
}

/*
 * Supplies PollRepository to Dagger: create wraps the PollApi provider, get resolves it on each
 * call, and newInstance passes the resulting API object to the repository constructor.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.PollApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollRepository_Factory implements Factory<PollRepository> {
  private final Provider<PollApi> apiProvider;

  public PollRepository_Factory(Provider<PollApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PollRepository get() {
    return newInstance(apiProvider.get());
  }

  public static PollRepository_Factory create(Provider<PollApi> apiProvider) {
    return new PollRepository_Factory(apiProvider);
  }

  public static PollRepository newInstance(PollApi api) {
    return new PollRepository(api);
  }
}

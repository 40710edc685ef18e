/*
 * Yields a PollApi: a Retrofit drawn from the provider is passed to
 * ApiModule.INSTANCE.providePollApi, and the result is null-checked.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePollApiFactory implements Factory<PollApi> {
  /**
   * Fetched lazily inside get() only.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePollApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PollApi get() {
    // Each call asks the module afresh, because nothing is memoized here.
    return providePollApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePollApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePollApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module turns into an exception at this point.
   */
  public static PollApi providePollApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePollApi(retrofit));
  }
}

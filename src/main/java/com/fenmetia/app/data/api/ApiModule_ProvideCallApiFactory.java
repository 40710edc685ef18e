/*
 * Supplies a CallApi by passing a Retrofit from the injected provider into
 * ApiModule.INSTANCE.provideCallApi, then rejecting a null result.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCallApiFactory implements Factory<CallApi> {
  /**
   * Read only inside get(), so building the factory does not build Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCallApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallApi get() {
    // There is no memoization here, so repeated calls ask the module again each time.
    return provideCallApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCallApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCallApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module fails here with an exception.
   */
  public static CallApi provideCallApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCallApi(retrofit));
  }
}

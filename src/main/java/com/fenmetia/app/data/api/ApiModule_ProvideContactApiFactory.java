/*
 * Yields a ContactApi on request: a Retrofit from the held provider goes into
 * ApiModule.INSTANCE.provideContactApi, and the null check guards what comes back.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContactApiFactory implements Factory<ContactApi> {
  /**
   * The Retrofit is fetched lazily, at each get(), not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContactApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactApi get() {
    // No caching happens in this class, so every call delegates anew.
    return provideContactApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideContactApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContactApiFactory(retrofitProvider);
  }

  /**
   * Static path that skips the factory instance; a null from the module triggers an exception.
   */
  public static ContactApi provideContactApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideContactApi(retrofit));
  }
}

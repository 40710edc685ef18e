/*
 * Supplies a FileApi by feeding a Retrofit from the injected provider to ApiModule's
 * provideFileApi and refusing a null result.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFileApiFactory implements Factory<FileApi> {
  /**
   * Resolved only when get() is called, never during construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApi get() {
    // Holds no instance, so each call rebuilds through the module.
    return provideFileApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFileApiFactory(retrofitProvider);
  }

  /**
   * Callable without a factory; a null from the module raises an exception.
   */
  public static FileApi provideFileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFileApi(retrofit));
  }
}

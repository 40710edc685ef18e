/*
 * Supplies Dagger with an AdminApi: get() takes a Retrofit from the held provider and hands it to
 * ApiModule's provideAdminApi, whose result is checked for null before it is returned.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAdminApiFactory implements Factory<AdminApi> {
  /**
   * Resolved lazily, only when get() runs, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAdminApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminApi get() {
    // Nothing is cached here, so each call asks the provider and the module again.
    return provideAdminApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAdminApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAdminApiFactory(retrofitProvider);
  }

  /**
   * If the module returns null, this throws instead of passing null on.
   */
  public static AdminApi provideAdminApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAdminApi(retrofit));
  }
}

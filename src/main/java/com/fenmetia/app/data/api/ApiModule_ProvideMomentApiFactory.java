/*
 * Produces a MomentApi for injection by handing a Retrofit from the held provider to ApiModule's
 * provideMomentApi, then rejecting a null return.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMomentApiFactory implements Factory<MomentApi> {
  /**
   * Queried at each get(), not when the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMomentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MomentApi get() {
    // No result is kept, so every call goes through the provider and the module.
    return provideMomentApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideMomentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMomentApiFactory(retrofitProvider);
  }

  /**
   * Static form that needs no factory; it throws if the module returns null.
   */
  public static MomentApi provideMomentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMomentApi(retrofit));
  }
}

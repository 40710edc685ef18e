/*
 * Provides GroupApi instances: get() pulls a Retrofit from its provider,
 * ApiModule.INSTANCE.provideGroupApi turns it into the interface, and a null check runs on the way
 * out.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGroupApiFactory implements Factory<GroupApi> {
  /**
   * Read lazily, at the time of each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGroupApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupApi get() {
    // Every call reaches the module again, because this class caches nothing.
    return provideGroupApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideGroupApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGroupApiFactory(retrofitProvider);
  }

  /**
   * Throws when the module returns null, so no null is ever handed back.
   */
  public static GroupApi provideGroupApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGroupApi(retrofit));
  }
}

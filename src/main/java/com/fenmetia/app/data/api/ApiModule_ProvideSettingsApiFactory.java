/*
 * Builds the SettingsApi handed out by injection. A Retrofit comes from the held provider and goes
 * into ApiModule.INSTANCE.provideSettingsApi, and the result must not be null.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  /**
   * Consulted lazily on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    // This class stores nothing, so every call delegates again.
    return provideSettingsApi(retrofitProvider.get());
  }

  /**
   * Wraps the provider in a new factory for wiring into the graph.
   */
  public static ApiModule_ProvideSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSettingsApiFactory(retrofitProvider);
  }

  /**
   * A null from the module is turned into an exception here.
   */
  public static SettingsApi provideSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSettingsApi(retrofit));
  }
}

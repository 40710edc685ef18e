/*
 * Hands out a MentionApi. A Retrofit obtained from the injected provider is given to
 * ApiModule.INSTANCE.provideMentionApi, and the returned object is checked for null.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMentionApiFactory implements Factory<MentionApi> {
  /**
   * Not used until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMentionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MentionApi get() {
    // With no stored instance, repeated calls each fetch a Retrofit and call the module.
    return provideMentionApi(retrofitProvider.get());
  }

  /**
   * Builds a factory around the provider for wiring into the graph.
   */
  public static ApiModule_ProvideMentionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMentionApiFactory(retrofitProvider);
  }

  /**
   * A null from the module fails here with an exception.
   */
  public static MentionApi provideMentionApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMentionApi(retrofit));
  }
}

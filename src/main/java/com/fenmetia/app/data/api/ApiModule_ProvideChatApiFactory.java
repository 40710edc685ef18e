/*
 * Provides a ChatApi for injection. get() pulls a Retrofit from its provider and asks ApiModule's
 * provideChatApi to build the interface, and null results are refused.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideChatApiFactory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // Each call goes back to the provider and the module, because no instance is stored.
    return provideChatApi(retrofitProvider.get());
  }

  /**
   * Wraps the provider so the factory can be wired into the object graph.
   */
  public static ApiModule_ProvideChatApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChatApiFactory(retrofitProvider);
  }

  public static ChatApi provideChatApi(Retrofit retrofit) {
    // Throws rather than returning null if the module gives nothing.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideChatApi(retrofit));
  }
}

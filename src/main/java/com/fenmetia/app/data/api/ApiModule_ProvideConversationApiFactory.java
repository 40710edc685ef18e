/*
 * Creates the ConversationApi used for injection. A Retrofit is taken from the provider when get()
 * runs and passed to ApiModule.INSTANCE.provideConversationApi, and the module's result must be
 * non-null or the call fails.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideConversationApiFactory implements Factory<ConversationApi> {
  /**
   * Consulted on every get(); constructing the factory touches nothing.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideConversationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationApi get() {
    // Each request repeats the provider lookup and module call, because nothing is held here.
    return provideConversationApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideConversationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConversationApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module ends in an exception here rather than flowing to callers.
   */
  public static ConversationApi provideConversationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideConversationApi(retrofit));
  }
}

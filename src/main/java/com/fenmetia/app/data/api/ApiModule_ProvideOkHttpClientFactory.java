/*
 * Supplies the OkHttpClient that ApiModule builds around the auth interceptor. Each get() pulls a
 * fresh interceptor from its provider and builds a new client, because this factory caches
 * nothing. A null client throws before reaching the caller.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> authInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(Provider<Interceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(authInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(Provider<Interceptor> authInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(authInterceptorProvider);
  }

  /**
   * The static form lets the component call the module directly without creating a factory
   * instance.
   */
  public static OkHttpClient provideOkHttpClient(Interceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(authInterceptor));
  }
}

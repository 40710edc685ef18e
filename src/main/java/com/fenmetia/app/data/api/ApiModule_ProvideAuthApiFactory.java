/*
 * Supplies AuthApi by taking a Retrofit from its provider on each get() and passing it to
 * ApiModule.provideAuthApi. A null result throws from checkNotNullFromProvides. The factory keeps
 * no instance, so each get() calls the module again.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> rProvider;

  public ApiModule_ProvideAuthApiFactory(Provider<Retrofit> rProvider) {
    this.rProvider = rProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(rProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(Provider<Retrofit> rProvider) {
    return new ApiModule_ProvideAuthApiFactory(rProvider);
  }

  public static AuthApi provideAuthApi(Retrofit r) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthApi(r));
  }
}

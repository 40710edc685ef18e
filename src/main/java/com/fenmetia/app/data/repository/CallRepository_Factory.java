/*
 * Supplies CallRepository to Dagger: create wraps the CallApi provider, and each get call asks
 * that provider for an API instance and passes it to newInstance, which runs the constructor.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.CallApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallRepository_Factory implements Factory<CallRepository> {
  private final Provider<CallApi> apiProvider;

  public CallRepository_Factory(Provider<CallApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CallRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CallRepository_Factory create(Provider<CallApi> apiProvider) {
    return new CallRepository_Factory(apiProvider);
  }

  public static CallRepository newInstance(CallApi api) {
    return new CallRepository(api);
  }
}

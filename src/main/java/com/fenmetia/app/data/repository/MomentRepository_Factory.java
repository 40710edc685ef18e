/*
 * Supplies MomentRepository to Dagger from one MomentApi provider. Each get call asks the provider
 * for an API object and returns a newly constructed repository via newInstance; the factory holds
 * nothing else.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.MomentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentRepository_Factory implements Factory<MomentRepository> {
  private final Provider<MomentApi> apiProvider;

  public MomentRepository_Factory(Provider<MomentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MomentRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MomentRepository_Factory create(Provider<MomentApi> apiProvider) {
    return new MomentRepository_Factory(apiProvider);
  }

  public static MomentRepository newInstance(MomentApi api) {
    return new MomentRepository(api);
  }
}

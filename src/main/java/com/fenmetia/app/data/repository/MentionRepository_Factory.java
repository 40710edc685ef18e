/*
 * Supplies MentionRepository to Dagger. The only state is the MentionApi provider set at
 * construction; get reads it and forwards the value to newInstance, the single place where the
 * repository constructor is called.
 */
package com.fenmetia.app.data.repository;

import com.fenmetia.app.data.api.MentionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionRepository_Factory implements Factory<MentionRepository> {
  private final Provider<MentionApi> apiProvider;

  public MentionRepository_Factory(Provider<MentionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MentionRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MentionRepository_Factory create(Provider<MentionApi> apiProvider) {
    return new MentionRepository_Factory(apiProvider);
  }

  public static MentionRepository newInstance(MentionApi api) {
    return new MentionRepository(api);
  }
}

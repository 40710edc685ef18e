/*
 * Supplies a ReportApi. When get() runs, a Retrofit comes from the injected provider and
 * ApiModule's provideReportApi builds the interface, with a null result refused.
 */
package com.fenmetia.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReportApiFactory implements Factory<ReportApi> {
  /**
   * Not resolved until a ReportApi is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApi get() {
    // No caching, so each call repeats the provider and module steps.
    return provideReportApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideReportApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReportApiFactory(retrofitProvider);
  }

  /**
   * Throws if the module returns null instead of returning it.
   */
  public static ReportApi provideReportApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideReportApi(retrofit));
  }
}

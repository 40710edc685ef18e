/*
 * Makes the OkHttp Interceptor that ApiModule builds from a PreferencesManager. The preferences
 * come from an injected provider at get() time and go into
 * ApiModule.INSTANCE.provideAuthInterceptor, and the result is null-checked before Dagger injects
 * it.
 */
package com.fenmetia.app.data.api;

import com.fenmetia.app.data.local.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final Provider<PreferencesManager> prefsProvider;

  public ApiModule_ProvideAuthInterceptorFactory(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Interceptor get() {
    // The preferences are fetched and a new interceptor is requested on every call, because this
    // factory keeps no instance of its own.
    return provideAuthInterceptor(prefsProvider.get());
  }

  public static ApiModule_ProvideAuthInterceptorFactory create(
      Provider<PreferencesManager> prefsProvider) {
    return new ApiModule_ProvideAuthInterceptorFactory(prefsProvider);
  }

  /**
   * Static form that can be called without a factory instance; a null from the module raises an
   * exception here.
   */
  public static Interceptor provideAuthInterceptor(PreferencesManager prefs) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthInterceptor(prefs));
  }
}

/*
 * Dagger Factory for AppApi: get() obtains the @WeatherURL Retrofit from retrofitProvider and
 * passes it with the module to the static proxy, which calls provideWeatherApi and rejects null.
 * Without outside caching, each get() creates a fresh AppApi implementation from that Retrofit.
 */
package com.velsatra.dingdongoa.di.module;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseActivityModule_ProvideWeatherApiFactory
    implements Factory<AppApi> {
  public final BaseActivityModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BaseActivityModule_ProvideWeatherApiFactory(
      BaseActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return provideWeatherApi(module, retrofitProvider.get());
  }

  public static BaseActivityModule_ProvideWeatherApiFactory create(
      BaseActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseActivityModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link BaseActivityModule#provideWeatherApi(Retrofit)}.
   */
  public static AppApi provideWeatherApi(
      BaseActivityModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null for AppApi.
    return Preconditions.checkNotNull(
        instance.provideWeatherApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger Factory for the @WeatherURL Retrofit of BaseActivityModule. get() first resolves a
 * Retrofit.Builder and then an OkHttpClient, each from its own provider, and passes both with the
 * module to the static proxy, which calls provideWeatherRetrofit and rejects a null result.
 * Because this class stores no Retrofit, a new one is built on every get() unless the component
 * caches it.
 */
package com.velsatra.dingdongoa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseActivityModule_ProvideWeatherRetrofitFactory
    implements Factory<Retrofit> {
  public final BaseActivityModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public BaseActivityModule_ProvideWeatherRetrofitFactory(
      BaseActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideWeatherRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static BaseActivityModule_ProvideWeatherRetrofitFactory create(
      BaseActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new BaseActivityModule_ProvideWeatherRetrofitFactory(
        module, builderProvider, clientProvider);
  }

  /**
   * Proxies {@link BaseActivityModule#provideWeatherRetrofit(Retrofit.Builder, OkHttpClient)}.
   */
  public static Retrofit provideWeatherRetrofit(
      BaseActivityModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // Throws NullPointerException with this message if the module's Retrofit is null.
    return Preconditions.checkNotNull(
        instance.provideWeatherRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

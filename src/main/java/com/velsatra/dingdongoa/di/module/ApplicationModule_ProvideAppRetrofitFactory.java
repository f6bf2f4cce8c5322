/*
 * Dagger Factory that builds the @WeatherURL Retrofit from ApplicationModule. get() pulls a
 * Retrofit.Builder and an OkHttpClient from their providers and passes them with the module to the
 * static proxy, which calls the module method and rejects a null result. The factory keeps no
 * instance, so every get() call builds a new Retrofit; any reuse depends on how the component
 * wraps it.
 */
package com.velsatra.dingdongoa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAppRetrofitFactory
    implements Factory<Retrofit> {
  public final ApplicationModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvideAppRetrofitFactory(
      ApplicationModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAppRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvideAppRetrofitFactory create(
      ApplicationModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvideAppRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideAppRetrofit(Retrofit.Builder, OkHttpClient)}.
   */
  public static Retrofit provideAppRetrofit(
      ApplicationModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAppRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

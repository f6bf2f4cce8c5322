/*
 * Dagger Factory for the OkHttpClient: get() resolves an OkHttpClient.Builder and a Context from
 * their providers and passes both with the HttpModule to the static proxy, which calls
 * provideOkHttpClient and rejects null. This class caches nothing, so each get() asks the module
 * again; the builder is resolved before the Context because Java evaluates arguments left to
 * right.
 */
package com.velsatra.dingdongoa.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  public final HttpModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<Context> contextProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get(), contextProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Context> contextProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, builderProvider, contextProvider);
  }

  /**
   * Proxies {@link HttpModule#provideOkHttpClient(OkHttpClient.Builder, Context)}.
   */
  public static OkHttpClient provideOkHttpClient(
      HttpModule instance, OkHttpClient.Builder builder, Context context) {
    // Throws NullPointerException with this message when the module returns no client.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(builder, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger Factory for an OkHttpClient.Builder from HttpModule: get() calls the static proxy, which
 * asks the module for a builder and rejects null. No builder is kept, so each get() gets whatever
 * the module returns on that call.
 */
package com.velsatra.dingdongoa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  public final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static HttpModule_ProvideOkHttpBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }

  /**
   * Proxies {@link HttpModule#provideOkHttpBuilder()}.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(HttpModule instance) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

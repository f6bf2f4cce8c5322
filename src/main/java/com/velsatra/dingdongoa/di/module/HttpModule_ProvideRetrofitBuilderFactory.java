/*
 * Dagger Factory for a Retrofit.Builder: get() goes through the static proxy, which asks
 * HttpModule for a builder and rejects null. Nothing is cached, so each get() returns whatever the
 * module gives on that call.
 */
package com.velsatra.dingdongoa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  public final HttpModule module;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module);
  }

  /**
   * Proxies {@link HttpModule#provideRetrofitBuilder()}.
   */
  public static Retrofit.Builder provideRetrofitBuilder(HttpModule instance) {
    // A null builder leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

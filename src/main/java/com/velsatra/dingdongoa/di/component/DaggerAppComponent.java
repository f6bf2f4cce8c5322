/*
 * Builds the application-wide object graph from ApplicationModule and HttpModule: the Builder
 * collects the modules, build() creates the component, and the constructor wires one caching
 * provider per binding. Each getter returns the single instance held by its provider, which is
 * created on the first call. ContextHolder depends on Context, and OkHttpClient depends on both
 * the OkHttpClient.Builder and Context providers, so those are set up before the providers that
 * use them.
 */
package com.velsatra.dingdongoa.di.component;

import android.content.Context;

import com.velsatra.dingdongoa.di.module.ApplicationModule;
import com.velsatra.dingdongoa.di.module.ApplicationModule_ProvideContextFactory;
import com.velsatra.dingdongoa.di.module.ApplicationModule_ProvideSharePrefManagerFactory;
import com.velsatra.dingdongoa.di.module.HttpModule;
import com.velsatra.dingdongoa.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.velsatra.dingdongoa.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.velsatra.dingdongoa.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import app.util.ContextHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  public Provider<Context> provideContextProvider;

  public Provider<ContextHolder> provideSharePrefManagerProvider;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  public Provider<OkHttpClient> provideOkHttpClientProvider;

  private DaggerAppComponent(ApplicationModule applicationModuleParam, HttpModule httpModuleParam) {

    initialize(applicationModuleParam, httpModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam, HttpModule httpModuleParam) {
    // DoubleCheck wraps each factory so its module method runs at most once per component, with
    // locking, so concurrent first calls still receive one shared instance.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    this.provideSharePrefManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharePrefManagerFactory.create(
                applicationModuleParam, provideContextProvider));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(httpModuleParam));
    // This must be assigned before the client provider below, because the factory captures the
    // field's current value; reordering would pass null into the client factory.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(httpModuleParam));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(
                httpModuleParam, provideOkHttpBuilderProvider, provideContextProvider));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public ContextHolder getSharePrefManager() {
    return provideSharePrefManagerProvider.get();
  }

  @Override
  public Retrofit.Builder getRetrofitBuilder() {
    return provideRetrofitBuilderProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  public static final class Builder {
    public ApplicationModule applicationModule;

    public HttpModule httpModule;

    private Builder() {}

    public AppComponent build() {
      // A missing ApplicationModule throws IllegalStateException here, since it is the only source
      // of the Context that other bindings depend on; HttpModule instead falls back to a new
      // default instance.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(applicationModule, httpModule);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Passing null throws NullPointerException immediately, instead of failing later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}

/*
 * Dagger Factory for the ContextHolder binding of ApplicationModule. get() resolves a Context from
 * its provider and hands it with the module to the static proxy, which calls
 * provideSharePrefManager and refuses a null result. No instance is kept here, so each get()
 * produces a new ContextHolder.
 */
package com.velsatra.dingdongoa.di.module;

import android.content.Context;

import app.util.ContextHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharePrefManagerFactory
    implements Factory<ContextHolder> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharePrefManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    return provideSharePrefManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharePrefManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharePrefManagerFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideSharePrefManager(Context)}.
   */
  public static ContextHolder provideSharePrefManager(
      ApplicationModule instance, Context context) {
    // A null from the module method ends in a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        instance.provideSharePrefManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

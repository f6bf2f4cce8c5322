package com.velsatra.dingdongoa.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context from ApplicationModule and reads it again on every get().
 */
public final class ApplicationModule_ProvideContextFactory
    implements Factory<Context> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideContext()}.
   */
  public static Context provideContext(ApplicationModule instance) {
    // If the module returns null, this fails with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

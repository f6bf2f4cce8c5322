/*
 * Dagger Factory for the Activity binding: get() hands the module to the static proxy, which
 * returns the module's stored Activity.
 */
package com.velsatra.dingdongoa.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideActivityFactory
    implements Factory<Activity> {
  public final BaseActivityModule module;

  public BaseActivityModule_ProvideActivityFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static BaseActivityModule_ProvideActivityFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Proxies {@link BaseActivityModule#provideActivity()}.
   */
  public static Activity provideActivity(BaseActivityModule instance) {
    // If the module holds a null Activity, this throws NullPointerException with the message
    // rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger Factory for RxPermissions from BaseActivityModule. get() resolves the Activity from
 * activityProvider, then the static proxy calls provideRxPermissions with it and checks for null.
 * Nothing is cached here, so each get() wraps the Activity in a new RxPermissions.
 */
package com.velsatra.dingdongoa.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  public final BaseActivityModule module;

  /**
   * Resolved at each get() call, not at construction, so the Activity is read only when
   * RxPermissions is requested.
   */
  public final Provider<Activity> activityProvider;

  public BaseActivityModule_ProvideRxPermissionsFactory(
      BaseActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static BaseActivityModule_ProvideRxPermissionsFactory create(
      BaseActivityModule module, Provider<Activity> activityProvider) {
    return new BaseActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Proxies {@link BaseActivityModule#provideRxPermissions(Activity)}.
   */
  public static RxPermissions provideRxPermissions(
      BaseActivityModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

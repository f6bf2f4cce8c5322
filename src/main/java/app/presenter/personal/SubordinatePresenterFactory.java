/*
 * Dagger factory for SubordinatePresenter. get() reads fresh values from both providers on each
 * call and builds a new presenter through newInstance.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SubordinatePresenterFactory implements Factory<SubordinatePresenter> {
  public final Provider<AppApi> apiProvider;
  public final Provider<Context> contextProvider;

  public SubordinatePresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubordinatePresenter get() {
    // Provider lookups happen on every call, and no presenter is cached.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static SubordinatePresenterFactory create(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    return new SubordinatePresenterFactory(apiProvider, contextProvider);
  }

  /**
   * Builds the presenter straight from arguments, for use without providers.
   */
  public static SubordinatePresenter newInstance(AppApi api, Context context) {
    return new SubordinatePresenter(api, context);
  }
}

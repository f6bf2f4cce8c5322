/*
 * Dagger factory that builds BusinessApplyPresenter from two providers. get() pulls a fresh AppApi
 * and Context, then goes through newInstance, so each call yields a new presenter.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BusinessApplyPresenterFactory implements Factory<BusinessApplyPresenter> {
  public final Provider<AppApi> apiProvider;
  public final Provider<Context> contextProvider;

  public BusinessApplyPresenterFactory(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BusinessApplyPresenter get() {
    // Reads both providers on every call rather than keeping earlier values.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static BusinessApplyPresenterFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new BusinessApplyPresenterFactory(apiProvider, contextProvider);
  }

  /**
   * Builds the presenter directly from given arguments, skipping the providers.
   */
  public static BusinessApplyPresenter newInstance(AppApi api, Context context) {
    return new BusinessApplyPresenter(api, context);
  }
}

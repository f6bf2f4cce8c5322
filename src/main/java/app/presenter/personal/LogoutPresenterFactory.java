/*
 * Dagger factory for LogoutPresenter. get() asks both providers for current values and builds a
 * new presenter through newInstance each time it is called.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  public final Provider<AppApi> apiProvider;
  public final Provider<Context> contextProvider;

  public LogoutPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutPresenter get() {
    // A new presenter per call: nothing is cached in this factory.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static LogoutPresenterFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new LogoutPresenterFactory(apiProvider, contextProvider);
  }

  /**
   * Direct construction path that needs no providers.
   */
  public static LogoutPresenter newInstance(AppApi api, Context context) {
    return new LogoutPresenter(api, context);
  }
}

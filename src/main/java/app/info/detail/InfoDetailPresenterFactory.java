package app.info.detail;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() call builds a new presenter from the providers' current values, so
 * instances are never shared.
 */
public final class InfoDetailPresenterFactory implements Factory<InfoDetailPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public InfoDetailPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InfoDetailPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  /**
   * create only holds the providers and resolves nothing until get().
   */
  public static InfoDetailPresenterFactory create(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    return new InfoDetailPresenterFactory(apiProvider, contextProvider);
  }

  public static InfoDetailPresenter newInstance(AppApi api, Context context) {
    return new InfoDetailPresenter(api, context);
  }
}

package app.presenter2;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() call builds a new presenter from the providers' current values, so
 * instances are never shared.
 */
public final class NoticePresenterFactory implements Factory<NoticePresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public NoticePresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticePresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  /**
   * create only holds the providers and resolves nothing until get().
   */
  public static NoticePresenterFactory create(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    return new NoticePresenterFactory(apiProvider, contextProvider);
  }

  public static NoticePresenter newInstance(AppApi api, Context context) {
    return new NoticePresenter(api, context);
  }
}

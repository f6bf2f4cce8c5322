package infomation.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new PlaceholderPresenter and reads both providers again. create only stores
 * the providers and builds nothing.
 */
public final class PlaceholderPresenterFactory implements Factory<PlaceholderPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public PlaceholderPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

    this.apiProvider = apiProvider;

    this.contextProvider = contextProvider;
  }

  @Override
  public PlaceholderPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static PlaceholderPresenterFactory create(
      Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

    return new PlaceholderPresenterFactory(apiProvider, contextProvider);
  }

  /**
   * Bypasses the providers; the caller passes api and context directly.
   */
  public static PlaceholderPresenter newInstance(AppApi api, Context context) {

    return new PlaceholderPresenter(api, context);
  }

}

package app.org.search;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() call builds a new presenter from the providers' current values, so
 * instances are never shared.
 */
public final class NameSearchPresenterFactory implements Factory<NameSearchPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public NameSearchPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NameSearchPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  /**
   * create only holds the providers and resolves nothing until get().
   */
  public static NameSearchPresenterFactory create(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    return new NameSearchPresenterFactory(apiProvider, contextProvider);
  }

  public static NameSearchPresenter newInstance(AppApi api, Context context) {
    return new NameSearchPresenter(api, context);
  }
}

/*
 * Supplies NamePresenter instances for injection. get() takes an AppApi and a Context from their
 * providers on every call and passes them to newInstance, so each call builds a new presenter.
 * create only wraps the two providers.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NamePresenterFactory implements Factory<NamePresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public NamePresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NamePresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static NamePresenterFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new NamePresenterFactory(apiProvider, contextProvider);
  }

  public static NamePresenter newInstance(AppApi api, Context context) {
    return new NamePresenter(api, context);
  }
}

/*
 * Supplies IntegralPresenter instances for injection. get() pulls an AppApi and a Context from
 * their providers on every call and hands them to newInstance, so each call creates a separate
 * presenter. create only stores the two providers in a new factory.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IntegralPresenterFactory implements Factory<IntegralPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public IntegralPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegralPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static IntegralPresenterFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new IntegralPresenterFactory(apiProvider, contextProvider);
  }

  public static IntegralPresenter newInstance(AppApi api, Context context) {
    return new IntegralPresenter(api, context);
  }
}

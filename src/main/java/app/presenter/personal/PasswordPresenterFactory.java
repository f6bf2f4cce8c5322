/*
 * Supplies PasswordPresenter instances for injection. get() pulls an AppApi and a Context from
 * their providers on every call and hands them to newInstance, so each call creates a separate
 * presenter. create only stores the two providers in a new factory.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public PasswordPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static PasswordPresenterFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new PasswordPresenterFactory(apiProvider, contextProvider);
  }

  public static PasswordPresenter newInstance(AppApi api, Context context) {
    return new PasswordPresenter(api, context);
  }
}

/*
 * Supplies AvatarPresenter instances for injection. get() takes an AppApi and a Context from their
 * providers on every call and passes them to newInstance, so each call builds a new presenter.
 * create only wraps the two providers in a new factory.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AvatarPresenterFactory implements Factory<AvatarPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AvatarPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static AvatarPresenterFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new AvatarPresenterFactory(apiProvider, contextProvider);
  }

  public static AvatarPresenter newInstance(AppApi api, Context context) {
    return new AvatarPresenter(api, context);
  }
}

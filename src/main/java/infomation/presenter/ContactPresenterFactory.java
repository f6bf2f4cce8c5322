package infomation.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ContactPresenter and reads both providers again. create only stores the
 * providers.
 */
public final class ContactPresenterFactory implements Factory<ContactPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public ContactPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

    this.apiProvider = apiProvider;

    this.contextProvider = contextProvider;
  }

  @Override
  public ContactPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static ContactPresenterFactory create(
      Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

    return new ContactPresenterFactory(apiProvider, contextProvider);
  }

  /**
   * Bypasses the providers; the caller passes api and context directly.
   */
  public static ContactPresenter newInstance(AppApi api, Context context) {

    return new ContactPresenter(api, context);
  }

}

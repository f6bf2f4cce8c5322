package infomation.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new BankCardPresenter and reads both providers again. create only stores the
 * providers and does not build anything.
 */
public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public BankCardPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

    this.apiProvider = apiProvider;

    this.contextProvider = contextProvider;
  }

  @Override
  public BankCardPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static BankCardPresenterFactory create(
      Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

    return new BankCardPresenterFactory(apiProvider, contextProvider);
  }

  /**
   * Bypasses the providers; the caller passes api and context directly.
   */
  public static BankCardPresenter newInstance(AppApi api, Context context) {

    return new BankCardPresenter(api, context);
  }

}

/*
 * Dagger factory for TransferRecordPresenter. get() pulls the current AppApi and Context from the
 * providers and returns a new presenter through newInstance on every call.
 */
package app.presenter.personal;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TransferRecordPresenterFactory implements Factory<TransferRecordPresenter> {
  public final Provider<AppApi> apiProvider;
  public final Provider<Context> contextProvider;

  public TransferRecordPresenterFactory(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferRecordPresenter get() {
    // Both providers are consulted each time, so no presenter or dependency is held between calls.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static TransferRecordPresenterFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new TransferRecordPresenterFactory(apiProvider, contextProvider);
  }

  /**
   * Constructs the presenter directly from the given arguments, skipping the providers.
   */
  public static TransferRecordPresenter newInstance(AppApi api, Context context) {
    return new TransferRecordPresenter(api, context);
  }
}

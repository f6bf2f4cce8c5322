package app.presenter2;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() call builds a new presenter from the providers' current values, so
 * instances are never shared.
 */
public final class ApprovalPresenterFactory implements Factory<ApprovalPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public ApprovalPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApprovalPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  /**
   * create only holds the providers and resolves nothing until get().
   */
  public static ApprovalPresenterFactory create(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    return new ApprovalPresenterFactory(apiProvider, contextProvider);
  }

  public static ApprovalPresenter newInstance(AppApi api, Context context) {
    return new ApprovalPresenter(api, context);
  }
}

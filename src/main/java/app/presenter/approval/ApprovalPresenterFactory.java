/*
 * Supplies ApprovalPresenter instances for injection. get() pulls an AppApi and a Context from
 * their providers on every call and hands them to newInstance, so each call creates a separate
 * presenter. create only stores the two providers in a new factory.
 */
package app.presenter.approval;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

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

  public static ApprovalPresenterFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new ApprovalPresenterFactory(apiProvider, contextProvider);
  }

  public static ApprovalPresenter newInstance(AppApi api, Context context) {
    return new ApprovalPresenter(api, context);
  }
}

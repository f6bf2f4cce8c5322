package app.org.search;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() call builds a new presenter from the providers' current values, so
 * instances are never shared.
 */
public final class OrgSearchPresenterFactory implements Factory<OrgSearchPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public OrgSearchPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrgSearchPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  /**
   * create only holds the providers and resolves nothing until get().
   */
  public static OrgSearchPresenterFactory create(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    return new OrgSearchPresenterFactory(apiProvider, contextProvider);
  }

  public static OrgSearchPresenter newInstance(AppApi api, Context context) {
    return new OrgSearchPresenter(api, context);
  }
}

/*
 * Builds WorkDetailPresenter objects for Dagger: get reads both stored providers again on each
 * call, and the static newInstance hands the resulting API client and Context straight to the
 * presenter constructor.
 */
package app.news.factory;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailPresenterFactory
  implements Factory<WorkDetailPresenter>
{
  public final Provider<AppApi> apiProvider;
  public final Provider<Context> contextProvider;
  
  public WorkDetailPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider)
  {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }
  
  public static WorkDetailPresenterFactory create(Provider<AppApi> apiProvider, Provider<Context> contextProvider)
  {
    return new WorkDetailPresenterFactory(apiProvider, contextProvider);
  }
  
  public static WorkDetailPresenter newInstance(AppApi api, Context context)
  {
    return new WorkDetailPresenter(api, context);
  }
  
  @Override
  public WorkDetailPresenter get()
  {
    // Both providers are asked again each time, so whether presenters share an API or Context
    // depends on how those providers are scoped.
    return newInstance(this.apiProvider.get(), this.contextProvider.get());
  }
}

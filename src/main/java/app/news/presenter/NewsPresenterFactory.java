/*
 * Supplies NewsPresenter objects for Dagger, holding one provider for the API client and one for
 * the Context. Both are resolved on each get call and passed to newInstance.
 */
package app.news.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenterFactory
  implements Factory<NewsPresenter>
{
  public final Provider<AppApi> apiProvider;
  public final Provider<Context> contextProvider;
  
  public NewsPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider)
  {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }
  
  public static NewsPresenterFactory create(Provider<AppApi> apiProvider, Provider<Context> contextProvider)
  {
    return new NewsPresenterFactory(apiProvider, contextProvider);
  }
  
  public static NewsPresenter newInstance(AppApi api, Context context)
  {
    // This mirrors the @Inject constructor, so it must change whenever that constructor's
    // parameters do.
    return new NewsPresenter(api, context);
  }
  
  @Override
  public NewsPresenter get()
  {
    return newInstance(this.apiProvider.get(), this.contextProvider.get());
  }
}

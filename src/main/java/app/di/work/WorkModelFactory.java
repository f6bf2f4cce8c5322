/*
 * Builds UserProfilePresenter instances for injection from an AppApi provider and a Context
 * provider. get() takes one value from each provider on every call and passes them to newInstance,
 * so each call yields a new presenter. create only wraps the two providers in a new factory.
 */
package app.di.work;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WorkModelFactory implements Factory<UserProfilePresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public WorkModelFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Nothing is cached, so both providers are queried again on each call.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static WorkModelFactory create(Provider<AppApi> apiProvider,
      Provider<Context> contextProvider) {
    return new WorkModelFactory(apiProvider, contextProvider);
  }

  public static UserProfilePresenter newInstance(AppApi api, Context context) {
    return new UserProfilePresenter(api, context);
  }
}

package infomation.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new PersonalInfoPresenter and reads both providers again, so the code fields
 * are never shared between instances.
 */
public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoPresenter> {
  public final Provider<AppApi> apiProvider;

  public final Provider<Context> contextProvider;

  public PersonalInfoPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

    this.apiProvider = apiProvider;

    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static PersonalInfoPresenterFactory create(
      Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

    return new PersonalInfoPresenterFactory(apiProvider, contextProvider);
  }

  /**
   * Bypasses the providers; the caller passes api and context directly.
   */
  public static PersonalInfoPresenter newInstance(AppApi api, Context context) {

    return new PersonalInfoPresenter(api, context);
  }

}

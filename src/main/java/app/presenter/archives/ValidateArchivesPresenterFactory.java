/*
 * Dagger Factory for ValidateArchivesPresenter. It holds providers for AppApi and Context. get()
 * resolves both on every call and passes them to newInstance, which always constructs a new
 * presenter. create wraps the providers in a new factory, and newInstance serves callers that
 * already hold the two values.
 */
package app.presenter.archives;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateArchivesPresenterFactory implements Factory<ValidateArchivesPresenter> {

    public final Provider<AppApi> apiProvider;

    public final Provider<Context> contextProvider;

    public ValidateArchivesPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static ValidateArchivesPresenterFactory create(Provider<AppApi> apiProvider,
            Provider<Context> contextProvider) {
        return new ValidateArchivesPresenterFactory(apiProvider, contextProvider);
    }

    public static ValidateArchivesPresenter newInstance(AppApi api, Context context) {
        return new ValidateArchivesPresenter(api, context);
    }

    @Override
    public ValidateArchivesPresenter get() {
        return newInstance(apiProvider.get(), contextProvider.get());
    }
}

/*
 * Dagger Factory that builds an InputLimitPresenter from an AppApi provider and a Context
 * provider. create only stores the two providers. get() asks both providers for a value on every
 * call and passes them to newInstance, so each call yields a new presenter. newInstance lets
 * callers supply the two values directly.
 */
package app.di.work;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputLimitPresenterFactory implements Factory<InputLimitPresenter> {

    public final Provider<AppApi> apiProvider;

    public final Provider<Context> contextProvider;

    public InputLimitPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static InputLimitPresenterFactory create(Provider<AppApi> apiProvider,
            Provider<Context> contextProvider) {
        return new InputLimitPresenterFactory(apiProvider, contextProvider);
    }

    public static InputLimitPresenter newInstance(AppApi api, Context context) {
        return new InputLimitPresenter(api, context);
    }

    @Override
    public InputLimitPresenter get() {
        return newInstance(apiProvider.get(), contextProvider.get());
    }
}

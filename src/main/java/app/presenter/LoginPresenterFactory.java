package app.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginPresenter on each get(), resolving both providers at that call rather than at
 * construction.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    public final Provider<AppApi> appApiProvider;
    public final Provider<Context> contextProvider;

    public LoginPresenterFactory(Provider<AppApi> provider, Provider<Context> provider2) {
        appApiProvider = provider;
        contextProvider = provider2;
    }

    public static LoginPresenterFactory create(Provider<AppApi> provider, Provider<Context> provider2) {
        return new LoginPresenterFactory(provider, provider2);
    }

    @Override
    public LoginPresenter get() {
        return newInstance(appApiProvider.get(), contextProvider.get());
    }

    /**
     * Direct path for callers that already hold both dependencies.
     */
    public static LoginPresenter newInstance(AppApi appApi, Context context) {
        return new LoginPresenter(appApi, context);
    }
}

package app.presenter.sign;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() calls both providers and builds a new presenter through newInstance.
 */
public final class SignPresenterFactory implements Factory<SignPresenter> {
    public final Provider<AppApi> apiProvider;

    public final Provider<Context> contextProvider;

    public SignPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SignPresenter get() {
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static SignPresenterFactory create(
            Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        return new SignPresenterFactory(apiProvider, contextProvider);
    }

    /**
     * This is the construction path used by get(), so it must keep the constructor's argument
     * order.
     */
    public static SignPresenter newInstance(AppApi appApi, Context context) {
        return new SignPresenter(appApi, context);
    }
}

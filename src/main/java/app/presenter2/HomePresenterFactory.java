package app.presenter2;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() calls both providers and builds a new presenter through newInstance.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
    public final Provider<AppApi> apiProvider;

    public final Provider<Context> contextProvider;

    public HomePresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public HomePresenter get() {
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static HomePresenterFactory create(
            Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        return new HomePresenterFactory(apiProvider, contextProvider);
    }

    /**
     * This is the construction path used by get(), so it must keep the constructor's argument
     * order.
     */
    public static HomePresenter newInstance(AppApi appApi, Context context) {
        return new HomePresenter(appApi, context);
    }
}

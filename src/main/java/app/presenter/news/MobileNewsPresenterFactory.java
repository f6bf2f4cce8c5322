package app.presenter.news;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MobileNewsPresenter from an API provider and a Context provider.
 */
public final class MobileNewsPresenterFactory implements Factory<MobileNewsPresenter> {
    public final Provider<AppApi> apiProvider;
    public final Provider<Context> contextProvider;

    public MobileNewsPresenterFactory(
            Provider<AppApi> apiProvider,
            Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MobileNewsPresenter get() {
        // Both providers are read on each call, so every get() returns a new presenter.
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static MobileNewsPresenterFactory create(
            javax.inject.Provider<AppApi> apiProvider,
            javax.inject.Provider<Context> contextProvider) {
        return new MobileNewsPresenterFactory(apiProvider, contextProvider);
    }

    /**
     * Takes the dependencies directly and does not use any provider.
     */
    public static MobileNewsPresenter newInstance(AppApi appApi, Context context) {
        return new MobileNewsPresenter(appApi, context);
    }
}

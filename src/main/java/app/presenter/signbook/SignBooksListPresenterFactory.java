package app.presenter.signbook;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SignBooksListPresenter from an API provider and a Context provider.
 */
public final class SignBooksListPresenterFactory implements Factory<SignBooksListPresenter> {
    public final Provider<AppApi> apiProvider;
    public final Provider<Context> contextProvider;

    public SignBooksListPresenterFactory(
            Provider<AppApi> apiProvider,
            Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SignBooksListPresenter get() {
        // Each get() reads both providers and returns a new presenter.
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static SignBooksListPresenterFactory create(
            javax.inject.Provider<AppApi> apiProvider,
            javax.inject.Provider<Context> contextProvider) {
        return new SignBooksListPresenterFactory(apiProvider, contextProvider);
    }

    /**
     * Takes the dependencies directly and does not use any provider.
     */
    public static SignBooksListPresenter newInstance(AppApi appApi, Context context) {
        return new SignBooksListPresenter(appApi, context);
    }
}

package app.presenter.signbook;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SignBooksDetailPresenter from two providers, one for the API and one for the Context.
 */
public final class SignBooksDetailPresenterFactory implements Factory<SignBooksDetailPresenter> {
    public final Provider<AppApi> apiProvider;
    public final Provider<Context> contextProvider;

    public SignBooksDetailPresenterFactory(
            Provider<AppApi> apiProvider,
            Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SignBooksDetailPresenter get() {
        // The providers are read on every call, so each get() returns a new presenter built from
        // the values they give at that time.
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static SignBooksDetailPresenterFactory create(
            javax.inject.Provider<AppApi> apiProvider,
            javax.inject.Provider<Context> contextProvider) {
        return new SignBooksDetailPresenterFactory(apiProvider, contextProvider);
    }

    /**
     * Takes the dependencies directly and does not use any provider.
     */
    public static SignBooksDetailPresenter newInstance(AppApi appApi, Context context) {
        return new SignBooksDetailPresenter(appApi, context);
    }
}

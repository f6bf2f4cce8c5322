package app.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new TokenLoginPresenter on each get(), pulling the API and context from their
 * providers at call time.
 */
public final class TokenLoginPresenterFactory implements Factory<TokenLoginPresenter> {
    public final Provider<AppApi> appApiProvider;
    public final Provider<Context> contextProvider;

    public TokenLoginPresenterFactory(Provider<AppApi> provider, Provider<Context> provider2) {
        appApiProvider = provider;
        contextProvider = provider2;
    }

    public static TokenLoginPresenterFactory create(Provider<AppApi> provider, Provider<Context> provider2) {
        return new TokenLoginPresenterFactory(provider, provider2);
    }

    @Override
    public TokenLoginPresenter get() {
        return newInstance(appApiProvider.get(), contextProvider.get());
    }

    /**
     * Direct constructor path for callers that already hold both dependencies.
     */
    public static TokenLoginPresenter newInstance(AppApi appApi, Context context) {
        return new TokenLoginPresenter(appApi, context);
    }
}

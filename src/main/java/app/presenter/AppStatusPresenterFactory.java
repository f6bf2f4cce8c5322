package app.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStatusPresenterFactory implements Factory<AppStatusPresenter> {
    public final Provider<AppApi> appApiProvider;
    public final Provider<Context> contextProvider;

    public AppStatusPresenterFactory(Provider<AppApi> provider, Provider<Context> provider2) {
        this.appApiProvider = provider;
        this.contextProvider = provider2;
    }

    public static AppStatusPresenterFactory create(Provider<AppApi> provider, Provider<Context> provider2) {
        return new AppStatusPresenterFactory(provider, provider2);
    }

    @Override
    public AppStatusPresenter get() {
        return newInstance(appApiProvider.get(), contextProvider.get());
    }

    public static AppStatusPresenter newInstance(AppApi appApi, Context context) {
        return new AppStatusPresenter(appApi, context);
    }
}

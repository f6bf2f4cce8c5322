/*
 * Dagger Factory producing UserInfoPresenter instances. It keeps an AppApi provider and a Context
 * provider. Every get() call reads both providers again and constructs a new presenter through
 * newInstance. create is a static shortcut for the constructor, and newInstance accepts the values
 * directly.
 */
package app.di.work;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {

    public final Provider<AppApi> apiProvider;

    public final Provider<Context> contextProvider;

    public UserInfoPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static UserInfoPresenterFactory create(Provider<AppApi> apiProvider,
            Provider<Context> contextProvider) {
        return new UserInfoPresenterFactory(apiProvider, contextProvider);
    }

    public static UserInfoPresenter newInstance(AppApi api, Context context) {
        return new UserInfoPresenter(api, context);
    }

    @Override
    public UserInfoPresenter get() {
        return newInstance(apiProvider.get(), contextProvider.get());
    }
}

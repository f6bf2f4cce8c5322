package app.presenter2;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() calls both providers and builds a new presenter through newInstance.
 */
public final class PersonalPresenterFactory implements Factory<PersonalPresenter> {
    public final Provider<AppApi> apiProvider;

    public final Provider<Context> contextProvider;

    public PersonalPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PersonalPresenter get() {
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static PersonalPresenterFactory create(
            Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        return new PersonalPresenterFactory(apiProvider, contextProvider);
    }

    /**
     * This is the construction path used by get(), so it must keep the constructor's argument
     * order.
     */
    public static PersonalPresenter newInstance(AppApi appApi, Context context) {
        return new PersonalPresenter(appApi, context);
    }
}

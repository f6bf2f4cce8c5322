/*
 * Dagger Factory for LengthLimitPresenter. create stores an AppApi provider and a Context
 * provider. get() pulls a fresh value from each on every call and hands them to newInstance, so no
 * instance is cached or shared. newInstance can also be called directly with ready values.
 */
package app.di.work;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LengthLimitPresenterFactory implements Factory<LengthLimitPresenter> {

    public final Provider<AppApi> apiProvider;

    public final Provider<Context> contextProvider;

    public LengthLimitPresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static LengthLimitPresenterFactory create(Provider<AppApi> apiProvider,
            Provider<Context> contextProvider) {
        return new LengthLimitPresenterFactory(apiProvider, contextProvider);
    }

    public static LengthLimitPresenter newInstance(AppApi api, Context context) {
        return new LengthLimitPresenter(api, context);
    }

    @Override
    public LengthLimitPresenter get() {
        return newInstance(apiProvider.get(), contextProvider.get());
    }
}

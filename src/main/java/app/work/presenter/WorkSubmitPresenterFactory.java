package app.work.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WorkSubmitPresenter on every get(). Nothing is cached between calls.
 */
public final class WorkSubmitPresenterFactory implements Factory<WorkSubmitPresenter> {
    public final javax.inject.Provider<AppApi> apiProvider;
    public final javax.inject.Provider<Context> contextProvider;


    public WorkSubmitPresenterFactory(javax.inject.Provider<AppApi> apiProvider, javax.inject.Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static WorkSubmitPresenterFactory create(javax.inject.Provider<AppApi> apiProvider, javax.inject.Provider<Context> contextProvider) {
        return new WorkSubmitPresenterFactory(apiProvider, contextProvider);
    }

    public static WorkSubmitPresenter newInstance(AppApi appApi, Context context) {
        return new WorkSubmitPresenter(appApi, context);
    }

    @Override
    public WorkSubmitPresenter get() {
        // Both providers are read again on each call, so each presenter gets whatever they return
        // at that moment.
        return newInstance(apiProvider.get(), contextProvider.get());
    }
}

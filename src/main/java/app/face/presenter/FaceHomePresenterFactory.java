package app.face.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new FaceHomePresenter on every get(), reading both providers again each time.
 */
public final class FaceHomePresenterFactory implements Factory<FaceHomePresenter> {

    public final Provider<AppApi> apiProvider;
    public final Provider<Context> contextProvider;

    public FaceHomePresenterFactory( Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FaceHomePresenter get() {

        return newInstance(apiProvider.get(),contextProvider.get());
    }

    public static FaceHomePresenterFactory create( Provider<AppApi> apiProvider,Provider<Context> contextProvider) {
        return new FaceHomePresenterFactory(apiProvider, contextProvider);
    }

    /**
     * Builds a presenter directly from values already in hand, without going through the
     * providers.
     */
    public static FaceHomePresenter newInstance(AppApi api, Context context) {
        return new FaceHomePresenter(api, context);
    }
}

package app.face.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new FaceActionPresenter on every get(), reading both providers again each time.
 */
public final class FaceActionPresenterFactory implements Factory<FaceActionPresenter> {

    public final Provider<AppApi> apiProvider;
    public final Provider<Context> contextProvider;

    public FaceActionPresenterFactory( Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FaceActionPresenter get() {

        return newInstance(apiProvider.get(),contextProvider.get());
    }

    public static FaceActionPresenterFactory create( Provider<AppApi> apiProvider,Provider<Context> contextProvider) {
        return new FaceActionPresenterFactory(apiProvider, contextProvider);
    }

    /**
     * Builds a presenter directly from values already in hand, without going through the
     * providers.
     */
    public static FaceActionPresenter newInstance(AppApi api, Context context) {
        return new FaceActionPresenter(api, context);
    }
}

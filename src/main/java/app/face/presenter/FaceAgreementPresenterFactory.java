package app.face.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new FaceAgreementPresenter on every get(), reading both providers again each time.
 */
public final class FaceAgreementPresenterFactory implements Factory<FaceAgreementPresenter> {

    public final Provider<AppApi> apiProvider;
    public final Provider<Context> contextProvider;

    public FaceAgreementPresenterFactory( Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FaceAgreementPresenter get() {

        return newInstance(apiProvider.get(),contextProvider.get());
    }

    public static FaceAgreementPresenterFactory create( Provider<AppApi> apiProvider,Provider<Context> contextProvider) {
        return new FaceAgreementPresenterFactory(apiProvider, contextProvider);
    }

    /**
     * Builds a presenter directly from values already in hand, without going through the
     * providers.
     */
    public static FaceAgreementPresenter newInstance(AppApi api, Context context) {
        return new FaceAgreementPresenter(api, context);
    }
}

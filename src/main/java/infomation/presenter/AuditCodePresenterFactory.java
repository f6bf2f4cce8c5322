package infomation.presenter;

import android.content.Context;

import com.velsatra.dingdongoa.di.api.AppApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new AuditCodePresenter and reads both providers again, so instances are
 * never shared between callers.
 */
public final class AuditCodePresenterFactory implements Factory<AuditCodePresenter> {
    public final Provider<AppApi> apiProvider;

    public final Provider<Context> contextProvider;

    public AuditCodePresenterFactory(Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

        this.apiProvider = apiProvider;

        this.contextProvider = contextProvider;
    }

    @Override
    public AuditCodePresenter get() {
        return newInstance(apiProvider.get(), contextProvider.get());
    }

    public static AuditCodePresenterFactory create(
            Provider<AppApi> apiProvider, Provider<Context> contextProvider) {

        return new AuditCodePresenterFactory(apiProvider, contextProvider);
    }

    /**
     * Bypasses the providers; the caller passes api and context directly.
     */
    public static AuditCodePresenter newInstance(AppApi api, Context context) {

        return new AuditCodePresenter(api, context);
    }

}

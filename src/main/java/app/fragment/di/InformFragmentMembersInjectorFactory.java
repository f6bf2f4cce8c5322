package app.fragment.di;

import com.velsatra.dingdongoa.base.BaseMVPFragment_MembersInjector;
import com.velsatra.dingdongoa.fragment.InformFragment;

import app.presenter2.NoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter through the shared base fragment injector, using a NoticePresenter
 * taken from the given provider.
 */
public final class InformFragmentMembersInjectorFactory implements MembersInjector<InformFragment> {
    public final Provider<NoticePresenter> presenterProvider;

    public InformFragmentMembersInjectorFactory(Provider<NoticePresenter> provider) {
        presenterProvider = provider;
    }

    public static MembersInjector<InformFragment> create(Provider<NoticePresenter> presenterProvider) {
        return new InformFragmentMembersInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(InformFragment instance) {
        // The presenter is fetched on each injection, not when this injector is built.
        BaseMVPFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}

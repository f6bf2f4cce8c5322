package app.fragment.di;

import com.velsatra.dingdongoa.base.BaseMVPFragment_MembersInjector;
import com.velsatra.dingdongoa.fragment.MatterFragment;

import app.presenter2.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects app.presenter2.ApprovalPresenter, not the app.presenter.approval class of the same name
 * that the CcMe fragments use.
 */
public final class MatterFragmentMembersInjectorFactory implements MembersInjector<MatterFragment> {
    public final Provider<ApprovalPresenter> presenterProvider;

    public MatterFragmentMembersInjectorFactory(Provider<ApprovalPresenter> provider) {
        presenterProvider = provider;
    }

    public static MembersInjector<MatterFragment> create(Provider<ApprovalPresenter> presenterProvider) {
        return new MatterFragmentMembersInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(MatterFragment instance) {
        // The presenter is taken from the provider at each injection.
        BaseMVPFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}

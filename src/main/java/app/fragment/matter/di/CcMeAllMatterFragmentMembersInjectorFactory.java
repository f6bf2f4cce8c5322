package app.fragment.matter.di;

import com.velsatra.dingdongoa.base.BaseMVPFragment_MembersInjector;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeAllMatterFragment;

import app.presenter.approval.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 抄送我的
 */
public final class CcMeAllMatterFragmentMembersInjectorFactory implements MembersInjector<CcMeAllMatterFragment> {
    /**
     * Holds app.presenter.approval.ApprovalPresenter, a different class from the app.presenter2
     * one injected into MatterFragment.
     */
    public final Provider<ApprovalPresenter> presenterProvider;

    public CcMeAllMatterFragmentMembersInjectorFactory(Provider<ApprovalPresenter> provider) {
        presenterProvider = provider;
    }

    public static MembersInjector<CcMeAllMatterFragment> create(Provider<ApprovalPresenter> presenterProvider) {
        return new CcMeAllMatterFragmentMembersInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(CcMeAllMatterFragment instance) {
        // Each injection pulls a presenter from the provider at that moment.
        BaseMVPFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}

package app.fragment.matter.di;

import com.velsatra.dingdongoa.base.BaseMVPFragment_MembersInjector;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeNoReadMatterFragment;

import app.presenter.approval.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 抄送我的
 */
public final class CcMeNoReadMatterFragmentMembersInjectorFactory implements MembersInjector<CcMeNoReadMatterFragment> {
    /**
     * Same presenter type as the all-items CcMe fragment:
     * app.presenter.approval.ApprovalPresenter, not the app.presenter2 class.
     */
    public final Provider<ApprovalPresenter> presenterProvider;

    public CcMeNoReadMatterFragmentMembersInjectorFactory(Provider<ApprovalPresenter> provider) {
        presenterProvider = provider;
    }

    public static MembersInjector<CcMeNoReadMatterFragment> create(Provider<ApprovalPresenter> presenterProvider) {
        return new CcMeNoReadMatterFragmentMembersInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(CcMeNoReadMatterFragment instance) {
        // Each injection pulls a presenter from the provider at that moment.
        BaseMVPFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}

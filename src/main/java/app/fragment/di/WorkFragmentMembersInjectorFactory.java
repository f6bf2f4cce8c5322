package app.fragment.di;

import com.velsatra.dingdongoa.base.BaseMVPFragment_MembersInjector;
import com.velsatra.dingdongoa.fragment.WorkFragment;

import app.presenter2.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 工作页面
 */
public final class WorkFragmentMembersInjectorFactory implements MembersInjector<WorkFragment> {
    /**
     * Provider for the HomePresenter set on the work page fragment.
     */
    public final Provider<HomePresenter> presenterProvider;

    public WorkFragmentMembersInjectorFactory(Provider<HomePresenter> provider) {
        presenterProvider = provider;
    }

    public static MembersInjector<WorkFragment> create(Provider<HomePresenter> presenterProvider) {
        return new WorkFragmentMembersInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(WorkFragment instance) {
        // A presenter is taken from the provider anew on every injection call.
        BaseMVPFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}

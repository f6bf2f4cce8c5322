package app.fragment.di;

import com.velsatra.dingdongoa.base.BaseMVPFragment_MembersInjector;
import com.velsatra.dingdongoa.fragment.MyFragment;

import app.presenter2.PersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies MyFragment's PersonalPresenter through the shared base fragment injector.
 */
public final class MyFragmentMembersInjectorFactory implements MembersInjector<MyFragment> {
    public final Provider<PersonalPresenter> presenterProvider;

    public MyFragmentMembersInjectorFactory(Provider<PersonalPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyFragment> create(Provider<PersonalPresenter> presenterProvider) {
        return new MyFragmentMembersInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(MyFragment instance) {
        // The provider is queried on every injection, so nothing is fetched at construction.
        BaseMVPFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}

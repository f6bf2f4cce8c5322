package app.fragment.sign.di;

import com.velsatra.dingdongoa.base.BaseMVPFragment_MembersInjector;
import com.velsatra.dingdongoa.fragment.sign.SignMainFragment;

import app.presenter.sign.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 签到页面
 */
public final class SignMainFragmentMembersInjectorFactory implements MembersInjector<SignMainFragment> {
    /**
     * Provider for the SignPresenter set on the sign page fragment.
     */
    public final Provider<SignPresenter> presenterProvider;

    public SignMainFragmentMembersInjectorFactory(Provider<SignPresenter> provider) {
        presenterProvider = provider;
    }

    public static MembersInjector<SignMainFragment> create(Provider<SignPresenter> presenterProvider) {
        return new SignMainFragmentMembersInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(SignMainFragment instance) {
        // Goes through the shared base fragment injector; the presenter is fetched anew at each
        // call.
        BaseMVPFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}

/*
 * Provides a ModeHeadActivity with an AvatarPresenter. The presenter is taken from the stored
 * Provider at injection time and passed to the shared base MVP activity injector.
 */
package app.injector.personal;

import com.velsatra.dingdongoa.activity.personal.ModeHeadActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.personal.AvatarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModeHeadActivityInjector implements MembersInjector<ModeHeadActivity> {
  public final Provider<AvatarPresenter> presenterProvider;

  public ModeHeadActivityInjector(Provider<AvatarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A convenience factory that returns the MembersInjector interface.
   */
  public static MembersInjector<ModeHeadActivity> create(Provider<AvatarPresenter> presenterProvider) {
    return new ModeHeadActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModeHeadActivity instance) {
    // The activity argument is forwarded unchanged, alongside the presenter just fetched.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

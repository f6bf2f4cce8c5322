/*
 * Supplies a NamePresenter to a ModeUserNameActivity. It is drawn from the held Provider each time
 * injectMembers is called, and the assignment is delegated to the base MVP activity injector.
 */
package app.injector.personal;

import com.velsatra.dingdongoa.activity.personal.ModeUserNameActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.personal.NamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModeUserNameActivityInjector implements MembersInjector<ModeUserNameActivity> {
  public final Provider<NamePresenter> presenterProvider;

  public ModeUserNameActivityInjector(Provider<NamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModeUserNameActivity> create(Provider<NamePresenter> presenterProvider) {
    return new ModeUserNameActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModeUserNameActivity instance) {
    // Any exception from the provider reaches the caller, because nothing is caught here.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

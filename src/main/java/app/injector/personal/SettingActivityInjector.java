/*
 * Gives a SettingActivity its LogoutPresenter by asking the held Provider during injectMembers and
 * forwarding the result to the shared base MVP activity injector.
 */
package app.injector.personal;

import com.velsatra.dingdongoa.activity.personal.SettingActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.personal.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  /**
   * The constructor captures it once, and every injection reads it.
   */
  public final Provider<LogoutPresenter> presenterProvider;

  public SettingActivityInjector(Provider<LogoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<LogoutPresenter> presenterProvider) {
    return new SettingActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Each call may create a new presenter, depending on the provider.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Gives a ModePassWordActivity a PasswordPresenter. injectMembers pulls one from the Provider
 * saved by the constructor and hands it to BaseMVPActivity_MembersInjector.
 */
package app.injector.personal;

import com.velsatra.dingdongoa.activity.personal.ModePassWordActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.personal.PasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModePassWordActivityInjector implements MembersInjector<ModePassWordActivity> {
  /**
   * The field is final, so the provider cannot be swapped after the injector is built.
   */
  public final Provider<PasswordPresenter> presenterProvider;

  public ModePassWordActivityInjector(Provider<PasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModePassWordActivity> create(
      Provider<PasswordPresenter> presenterProvider) {
    return new ModePassWordActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModePassWordActivity instance) {
    // The presenter is obtained here on each call, never at construction.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

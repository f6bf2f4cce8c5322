/*
 * Fills the presenter of a UserBasicInformationActivity with a PersonalInfoPresenter obtained from
 * a Provider. The constructor and create only capture that provider for later injectMembers calls.
 */
package app.injector.information.guard;

import com.velsatra.dingdongoa.activity.information.guard.UserBasicInformationActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import infomation.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBasicInformationActivityInjector implements MembersInjector<UserBasicInformationActivity> {
  /**
   * Public and final, so it is set once at construction and other code can read it.
   */
  public final Provider<PersonalInfoPresenter> presenterProvider;

  public UserBasicInformationActivityInjector(Provider<PersonalInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserBasicInformationActivity> create(
      Provider<PersonalInfoPresenter> presenterProvider) {
    return new UserBasicInformationActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserBasicInformationActivity instance) {
    // get() runs here at injection time, not when this injector is created.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Dagger members injector for UserEmergencyContactActivity. It keeps a Provider of
 * ContactPresenter, and each injectMembers call takes a presenter from it and passes that
 * presenter with the activity to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.inject.information;

import com.velsatra.dingdongoa.activity.information.UserEmergencyContactActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import infomation.presenter.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEmergencyContactActivityMembersInjector implements MembersInjector<UserEmergencyContactActivity> {
  /**
   * Set once by the constructor and read on each injectMembers call.
   */
  public final Provider<ContactPresenter> presenterProvider;

  public UserEmergencyContactActivityMembersInjector(Provider<ContactPresenter> provider) {
    this.presenterProvider = provider;
  }

  /**
   * Static factory that does the same as calling the constructor with the given provider.
   */
  public static MembersInjector<UserEmergencyContactActivity> create(Provider<ContactPresenter> provider) {
    return new UserEmergencyContactActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(UserEmergencyContactActivity userEmergencyContactActivity) {
    // get runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(userEmergencyContactActivity, this.presenterProvider.get());
  }
}

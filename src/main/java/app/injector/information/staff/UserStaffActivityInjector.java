/*
 * Sets a UserStaffActivity's presenter to a UserProfilePresenter drawn from the held Provider. The
 * actual assignment is done by BaseMVPActivity_MembersInjector.
 */
package app.injector.information.staff;

import com.velsatra.dingdongoa.activity.information.staff.UserStaffActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.di.work.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStaffActivityInjector implements MembersInjector<UserStaffActivity> {
  public final Provider<UserProfilePresenter> presenterProvider;

  public UserStaffActivityInjector(Provider<UserProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<UserStaffActivity> create(
      Provider<UserProfilePresenter> presenterProvider) {
    return new UserStaffActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserStaffActivity instance) {
    // The injector keeps no per-activity state, so one instance can serve every UserStaffActivity
    // it is given.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Pairs a StaffAddWorkActivity with an InputLimitPresenter. The Provider captured at construction
 * is queried on each injectMembers call, and the result is handed to
 * BaseMVPActivity_MembersInjector.
 */
package app.injector.information.staff;

import com.velsatra.dingdongoa.activity.information.staff.StaffAddWorkActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.di.work.InputLimitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffAddWorkActivityInjector implements MembersInjector<StaffAddWorkActivity> {
  public final Provider<InputLimitPresenter> presenterProvider;

  public StaffAddWorkActivityInjector(Provider<InputLimitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StaffAddWorkActivity> create(
      Provider<InputLimitPresenter> presenterProvider) {
    return new StaffAddWorkActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StaffAddWorkActivity instance) {
    // No state is kept per activity, so one injector can serve any number of instances.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

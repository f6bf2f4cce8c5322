/*
 * Provides a StaffAddTrainingActivity with a LengthLimitPresenter. The presenter is fetched from
 * the stored Provider whenever injectMembers runs and passed to the shared base MVP activity
 * injector.
 */
package app.injector.information.staff;

import com.velsatra.dingdongoa.activity.information.staff.StaffAddTrainingActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.di.work.LengthLimitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffAddTrainingActivityInjector implements MembersInjector<StaffAddTrainingActivity> {
  /**
   * Because the type is fixed to LengthLimitPresenter, only a provider of that presenter type can
   * build this injector.
   */
  public final Provider<LengthLimitPresenter> presenterProvider;

  public StaffAddTrainingActivityInjector(Provider<LengthLimitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StaffAddTrainingActivity> create(
      Provider<LengthLimitPresenter> presenterProvider) {
    return new StaffAddTrainingActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StaffAddTrainingActivity instance) {
    // The presenter is fetched first, as the argument is evaluated, and the static helper then
    // receives it together with the activity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

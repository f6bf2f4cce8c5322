/*
 * Dagger members injector for AddAskForLeaveActivity: a WorkSubmitPresenter is fetched from the
 * provider when injectMembers runs and passed to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package submit.injection;

import com.velsatra.dingdongoa.activity.work.submit.AddAskForLeaveActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.work.presenter.WorkSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAskForLeaveActivityMembersInjector implements MembersInjector<AddAskForLeaveActivity> {
  public final Provider<WorkSubmitPresenter> provider;

  public AddAskForLeaveActivityMembersInjector(Provider<WorkSubmitPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddAskForLeaveActivity> create(
      Provider<WorkSubmitPresenter> provider) {
    return new AddAskForLeaveActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddAskForLeaveActivity instance) {
    // One get() per call, so the presenter is resolved only when an activity instance is injected.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

/*
 * Injects a WorkSubmitPresenter into an AddSelraVelActivity: injectMembers asks the stored
 * provider for one and passes it with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package submit.injection;

import com.velsatra.dingdongoa.activity.work.submit.AddSelraVelActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.work.presenter.WorkSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSelraVelActivityMembersInjector implements MembersInjector<AddSelraVelActivity> {
  public final Provider<WorkSubmitPresenter> provider;

  public AddSelraVelActivityMembersInjector(Provider<WorkSubmitPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddSelraVelActivity> create(
      Provider<WorkSubmitPresenter> provider) {
    return new AddSelraVelActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddSelraVelActivity instance) {
    // get() runs once per call, so each injection of an activity makes its own request to the
    // provider.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

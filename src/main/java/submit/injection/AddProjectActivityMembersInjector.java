/*
 * Supplies an AddProjectActivity with a WorkSubmitPresenter taken from the wrapped provider on
 * each injectMembers call, leaving the assignment to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package submit.injection;

import com.velsatra.dingdongoa.activity.work.submit.AddProjectActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.work.presenter.WorkSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProjectActivityMembersInjector implements MembersInjector<AddProjectActivity> {
  /**
   * Whether successive injections share a presenter is decided by the binding behind this
   * provider, not by this class.
   */
  public final Provider<WorkSubmitPresenter> provider;

  public AddProjectActivityMembersInjector(Provider<WorkSubmitPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddProjectActivity> create(
      Provider<WorkSubmitPresenter> provider) {
    return new AddProjectActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddProjectActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

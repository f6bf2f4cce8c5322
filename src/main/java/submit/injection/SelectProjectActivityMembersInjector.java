/*
 * Dagger members injector for SelectProjectActivity that resolves a WorkSubmitPresenter from its
 * provider when injectMembers is called and delegates to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package submit.injection;

import com.velsatra.dingdongoa.activity.work.submit.SelectProjectActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.work.presenter.WorkSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProjectActivityMembersInjector implements MembersInjector<SelectProjectActivity> {
  public final Provider<WorkSubmitPresenter> provider;

  public SelectProjectActivityMembersInjector(Provider<WorkSubmitPresenter> provider) {
    this.provider = provider;
  }

  /**
   * Returns the injector as the MembersInjector interface, with the same effect as calling the
   * constructor directly with this provider.
   */
  public static MembersInjector<SelectProjectActivity> create(
      Provider<WorkSubmitPresenter> provider) {
    return new SelectProjectActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(SelectProjectActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

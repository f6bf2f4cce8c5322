/*
 * Dagger members injector for AddFillCardActivity that draws a WorkSubmitPresenter from its
 * provider at injection time and hands it to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package submit.injection;

import com.velsatra.dingdongoa.activity.work.submit.AddFillCardActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.work.presenter.WorkSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFillCardActivityMembersInjector implements MembersInjector<AddFillCardActivity> {
  public final Provider<WorkSubmitPresenter> provider;

  public AddFillCardActivityMembersInjector(Provider<WorkSubmitPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddFillCardActivity> create(
      Provider<WorkSubmitPresenter> provider) {
    return new AddFillCardActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddFillCardActivity instance) {
    // The provider is queried here rather than in the constructor, so building the injector does
    // not create a presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

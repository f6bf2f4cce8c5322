/*
 * Gives an AddExpenseActivity its WorkSubmitPresenter: injectMembers resolves one from the
 * provider and passes it, with the activity, to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package submit.injection;

import com.velsatra.dingdongoa.activity.work.submit.AddExpenseActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.work.presenter.WorkSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExpenseActivityMembersInjector implements MembersInjector<AddExpenseActivity> {
  public final Provider<WorkSubmitPresenter> provider;

  public AddExpenseActivityMembersInjector(Provider<WorkSubmitPresenter> provider) {
    this.provider = provider;
  }

  /**
   * Static factory matching the constructor, returned as MembersInjector so callers see only the
   * Dagger interface.
   */
  public static MembersInjector<AddExpenseActivity> create(Provider<WorkSubmitPresenter> provider) {
    return new AddExpenseActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddExpenseActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

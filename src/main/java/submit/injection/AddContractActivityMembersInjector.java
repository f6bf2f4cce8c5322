/*
 * Injects a WorkSubmitPresenter into an AddContractActivity by asking the stored provider for one
 * per injectMembers call and delegating to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package submit.injection;

import com.velsatra.dingdongoa.activity.work.submit.AddContractActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.work.presenter.WorkSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContractActivityMembersInjector implements MembersInjector<AddContractActivity> {
  /**
   * Kept as a provider so the presenter is resolved lazily and its lifetime follows the binding
   * that created this provider.
   */
  public final Provider<WorkSubmitPresenter> provider;

  public AddContractActivityMembersInjector(Provider<WorkSubmitPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AddContractActivity> create(
      Provider<WorkSubmitPresenter> provider) {
    return new AddContractActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AddContractActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

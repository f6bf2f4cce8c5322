/*
 * Gives a MatterListActivity an ApprovalPresenter. During injectMembers the Provider from
 * construction is asked for a presenter, which is then passed with the activity to
 * BaseMVPActivity_MembersInjector.
 */
package app.injector.matter;

import com.velsatra.dingdongoa.activity.matter.MatterListActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.approval.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatterListActivityInjector implements MembersInjector<MatterListActivity> {
  public final Provider<ApprovalPresenter> presenterProvider;

  public MatterListActivityInjector(Provider<ApprovalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatterListActivity> create(
      Provider<ApprovalPresenter> presenterProvider) {
    return new MatterListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatterListActivity instance) {
    // The instance is passed straight through, and this method adds no null check of its own.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

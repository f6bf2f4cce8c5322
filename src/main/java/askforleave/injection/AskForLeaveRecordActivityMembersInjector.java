/*
 * Dagger members injector for AskForLeaveRecordActivity that resolves an ApprovalPresenter from
 * its provider at injection time and hands it to BaseMVPActivity_MembersInjector.injectMPresenter
 * together with the activity.
 */
package askforleave.injection;

import com.velsatra.dingdongoa.activity.work.submit.askforleave.AskForLeaveRecordActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.approval.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskForLeaveRecordActivityMembersInjector implements MembersInjector<AskForLeaveRecordActivity> {
  public final Provider<ApprovalPresenter> provider;

  public AskForLeaveRecordActivityMembersInjector(Provider<ApprovalPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AskForLeaveRecordActivity> create(
      Provider<ApprovalPresenter> provider) {
    return new AskForLeaveRecordActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AskForLeaveRecordActivity instance) {
    // Each call makes exactly one get() request, so injecting the same activity twice asks the
    // provider twice.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

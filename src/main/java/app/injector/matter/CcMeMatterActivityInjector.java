/*
 * Injects an ApprovalPresenter into a CcMeMatterActivity. The same presenter type also backs the
 * other matter-screen injectors, each through its own Provider field and the base MVP activity
 * helper.
 */
package app.injector.matter;

import com.velsatra.dingdongoa.activity.matter.CcMeMatterActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.approval.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CcMeMatterActivityInjector implements MembersInjector<CcMeMatterActivity> {
  public final Provider<ApprovalPresenter> presenterProvider;

  public CcMeMatterActivityInjector(Provider<ApprovalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CcMeMatterActivity> create(
      Provider<ApprovalPresenter> presenterProvider) {
    return new CcMeMatterActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CcMeMatterActivity instance) {
    // Whether successive activities share one presenter instance depends on how the supplied
    // provider is scoped, not on this class.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

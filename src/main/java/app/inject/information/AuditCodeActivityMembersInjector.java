/*
 * Dagger members injector for AuditCodeActivity. It keeps a Provider of AuditCodePresenter, and
 * each injectMembers call takes a presenter from it and passes that presenter with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.inject.information;

import com.velsatra.dingdongoa.activity.information.AuditCodeActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import infomation.presenter.AuditCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditCodeActivityMembersInjector implements MembersInjector<AuditCodeActivity> {
  public final Provider<AuditCodePresenter> presenterProvider;

  public AuditCodeActivityMembersInjector(Provider<AuditCodePresenter> provider) {
    this.presenterProvider = provider;
  }

  /**
   * Static factory that does the same as calling the constructor with the given provider.
   */
  public static MembersInjector<AuditCodeActivity> create(Provider<AuditCodePresenter> provider) {
    return new AuditCodeActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AuditCodeActivity auditCodeActivity) {
    // get runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(auditCodeActivity, this.presenterProvider.get());
  }
}

/*
 * Injects a ValidateArchivesPresenter into an AuditProgressActivity. The constructor keeps the
 * Provider, and each injectMembers call fetches a presenter and passes it with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.injector.information.schedule;

import com.velsatra.dingdongoa.activity.information.schedule.AuditProgressActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.archives.ValidateArchivesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditProgressActivityInjector implements MembersInjector<AuditProgressActivity> {
  public final Provider<ValidateArchivesPresenter> presenterProvider;

  public AuditProgressActivityInjector(Provider<ValidateArchivesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the MembersInjector interface, and every call builds a new injector.
   */
  public static MembersInjector<AuditProgressActivity> create(
      Provider<ValidateArchivesPresenter> presenterProvider) {
    return new AuditProgressActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuditProgressActivity instance) {
    // If the provider throws from get(), injection fails before the helper is ever called with the
    // activity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

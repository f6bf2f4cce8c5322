/*
 * Injects a BusinessApplyPresenter into a RewardsPunishmentsActivity. It is fetched from the
 * stored Provider during injectMembers and passed with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.injector.personal;

import com.velsatra.dingdongoa.activity.personal.RewardsPunishmentsActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.personal.BusinessApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsPunishmentsActivityInjector implements MembersInjector<RewardsPunishmentsActivity> {
  /**
   * Only a provider of BusinessApplyPresenter fits this field.
   */
  public final Provider<BusinessApplyPresenter> presenterProvider;

  public RewardsPunishmentsActivityInjector(Provider<BusinessApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardsPunishmentsActivity> create(
      Provider<BusinessApplyPresenter> presenterProvider) {
    return new RewardsPunishmentsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardsPunishmentsActivity instance) {
    // Injection happens after the activity exists, so the presenter is not yet available inside
    // the activity's constructor.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

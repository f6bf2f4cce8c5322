/*
 * Fills in a SealInfoDetailDetailActivity for Dagger: the stored WorkDetailPresenter provider is
 * asked for a presenter each time injectMembers runs, and that presenter goes with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.di.workdetail;

import com.velsatra.dingdongoa.activity.work.details.SealInfoDetailDetailActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.news.factory.WorkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealInfoDetailDetailActivityMembersInjector implements MembersInjector<SealInfoDetailDetailActivity> {
  public final Provider<WorkDetailPresenter> provider;

  public SealInfoDetailDetailActivityMembersInjector(Provider<WorkDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SealInfoDetailDetailActivity> create(
      Provider<WorkDetailPresenter> provider) {
    return new SealInfoDetailDetailActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(SealInfoDetailDetailActivity instance) {
    // get() is called here rather than in the constructor, so no presenter is obtained until an
    // activity is actually injected.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

/*
 * Dagger members injector that gives a SelraVelDetailsActivity a WorkDetailPresenter taken from
 * its provider and leaves the assignment itself to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.di.workdetail;

import com.velsatra.dingdongoa.activity.work.details.SelraVelDetailsActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.news.factory.WorkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelraVelDetailsActivityMembersInjector implements MembersInjector<SelraVelDetailsActivity> {
  /**
   * Held unresolved; whether repeated injections share one presenter or get new ones depends on
   * the binding behind this provider, not on this class.
   */
  public final Provider<WorkDetailPresenter> provider;

  public SelraVelDetailsActivityMembersInjector(Provider<WorkDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SelraVelDetailsActivity> create(
      Provider<WorkDetailPresenter> provider) {
    return new SelraVelDetailsActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(SelraVelDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

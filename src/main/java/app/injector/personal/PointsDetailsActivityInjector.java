/*
 * Assigns an IntegralPresenter to a PointsDetailsActivity. The Provider kept from construction
 * yields the presenter during injectMembers, and BaseMVPActivity_MembersInjector receives it with
 * the activity.
 */
package app.injector.personal;

import com.velsatra.dingdongoa.activity.personal.PointsDetailsActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.personal.IntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsDetailsActivityInjector implements MembersInjector<PointsDetailsActivity> {
  public final Provider<IntegralPresenter> presenterProvider;

  public PointsDetailsActivityInjector(Provider<IntegralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static entry point that wraps the given provider in a new injector.
   */
  public static MembersInjector<PointsDetailsActivity> create(
      Provider<IntegralPresenter> presenterProvider) {
    return new PointsDetailsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PointsDetailsActivity instance) {
    // The provider is asked once for each injected activity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

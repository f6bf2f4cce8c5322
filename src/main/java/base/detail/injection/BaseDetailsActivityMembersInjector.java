/*
 * Generic Dagger members injector for BaseDetailsActivity of any BasePresenter type T; the
 * Provider<T> it wraps yields the presenter that injectMembers passes to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package base.detail.injection;

import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDetailsActivityMembersInjector<T extends BasePresenter> implements MembersInjector<BaseDetailsActivity<T>> {
  public final Provider<T> provider;

  public BaseDetailsActivityMembersInjector(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Declares its own T because a static method cannot use the class type parameter; the compiler
   * infers it from the provider argument.
   */
  public static <T extends BasePresenter> MembersInjector<BaseDetailsActivity<T>> create(
      Provider<T> provider) {
    return new BaseDetailsActivityMembersInjector<T>(provider);
  }

  @Override
  public void injectMembers(BaseDetailsActivity<T> instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

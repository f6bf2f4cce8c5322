/*
 * Dagger member injector that fills a BaseMVPActivity's mPresenter field. injectMembers asks the
 * provider for a presenter each time it runs and hands it to the static injectMPresenter, which
 * only assigns the field. The static setter can also be called directly with a presenter that is
 * already built.
 */
package com.velsatra.dingdongoa.base;

import com.velsatra.dingdongoa.base.interfaces.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMVPActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMVPActivity<T>> {
  public final Provider<T> mPresenterProvider;

  public BaseMVPActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMVPActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMVPActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.velsatra.dingdongoa.base.BaseMVPActivity.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(BaseMVPActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Dagger member injector that fills a BaseMVPFragment's mPresenter field. injectMembers asks the
 * provider for a presenter each time it runs and passes it to the static injectMPresenter, which
 * only assigns the field. create wraps a provider in a new injector.
 */
package com.velsatra.dingdongoa.base;

import com.velsatra.dingdongoa.base.interfaces.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMVPFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMVPFragment<T>> {
  public final Provider<T> mPresenterProvider;

  public BaseMVPFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMVPFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMVPFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.velsatra.dingdongoa.base.BaseMVPFragment.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(BaseMVPFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Dagger members injector for MainActivity. It keeps a Provider of AppStatusPresenter, and each
 * injectMembers call takes a presenter from it and passes that presenter with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.inject;

import com.velsatra.dingdongoa.activity.MainActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.AppStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public final Provider<AppStatusPresenter> presenterProvider;

  public MainActivityMembersInjector(Provider<AppStatusPresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppStatusPresenter> provider) {
    return new MainActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MainActivity mainActivity) {
    // get runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(mainActivity, this.presenterProvider.get());
  }
}

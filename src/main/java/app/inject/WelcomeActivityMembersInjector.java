/*
 * Dagger members injector for WelcomeActivity. It keeps a Provider of TokenLoginPresenter, and
 * each injectMembers call takes a presenter from it and passes that presenter with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.inject;

import com.velsatra.dingdongoa.activity.WelcomeActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.TokenLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Set once by the constructor and read on each injectMembers call.
   */
  public final Provider<TokenLoginPresenter> presenterProvider;

  public WelcomeActivityMembersInjector(Provider<TokenLoginPresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<TokenLoginPresenter> provider) {
    return new WelcomeActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(WelcomeActivity welcomeActivity) {
    // get runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(welcomeActivity, this.presenterProvider.get());
  }
}

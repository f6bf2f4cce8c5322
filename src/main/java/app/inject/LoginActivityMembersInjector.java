/*
 * Dagger members injector for LoginActivity. It keeps a Provider of LoginPresenter, and each
 * injectMembers call takes a presenter from it and passes that presenter with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.inject;

import com.velsatra.dingdongoa.activity.LoginActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  public final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> provider) {
    return new LoginActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(LoginActivity loginActivity) {
    // get runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(loginActivity, this.presenterProvider.get());
  }
}

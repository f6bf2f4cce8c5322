/*
 * Dagger members injector for UserInformationActivity. It keeps a Provider of UserInfoPresenter,
 * and each injectMembers call takes a presenter from it and passes that presenter with the
 * activity to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.inject.information;

import com.velsatra.dingdongoa.activity.information.UserInformationActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.di.work.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationActivityMembersInjector implements MembersInjector<UserInformationActivity> {
  public final Provider<UserInfoPresenter> presenterProvider;

  public UserInformationActivityMembersInjector(Provider<UserInfoPresenter> provider) {
    this.presenterProvider = provider;
  }

  /**
   * Static factory that does the same as calling the constructor with the given provider.
   */
  public static MembersInjector<UserInformationActivity> create(Provider<UserInfoPresenter> provider) {
    return new UserInformationActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(UserInformationActivity userInformationActivity) {
    // get runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(userInformationActivity, this.presenterProvider.get());
  }
}

/*
 * Dagger members injector for UserSubmittedSuccessfullyActivity. It keeps a Provider of
 * PlaceholderPresenter, and each injectMembers call takes a presenter from it and passes that
 * presenter with the activity to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.inject.information;

import com.velsatra.dingdongoa.activity.information.UserSubmittedSuccessfullyActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import infomation.presenter.PlaceholderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSubmittedSuccessfullyActivityMembersInjector implements MembersInjector<UserSubmittedSuccessfullyActivity> {
  /**
   * Set once by the constructor and read on each injectMembers call.
   */
  public final Provider<PlaceholderPresenter> presenterProvider;

  public UserSubmittedSuccessfullyActivityMembersInjector(Provider<PlaceholderPresenter> provider) {
    this.presenterProvider = provider;
  }

  /**
   * Static factory that does the same as calling the constructor with the given provider.
   */
  public static MembersInjector<UserSubmittedSuccessfullyActivity> create(Provider<PlaceholderPresenter> provider) {
    return new UserSubmittedSuccessfullyActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(UserSubmittedSuccessfullyActivity userSubmittedSuccessfullyActivity) {
    // get runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(userSubmittedSuccessfullyActivity, this.presenterProvider.get());
  }
}

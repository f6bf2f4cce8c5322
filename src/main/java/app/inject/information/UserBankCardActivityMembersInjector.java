/*
 * Dagger members injector for UserBankCardActivity. It keeps a Provider of BankCardPresenter, and
 * each injectMembers call takes a presenter from it and passes that presenter with the activity to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.inject.information;

import com.velsatra.dingdongoa.activity.information.UserBankCardActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import infomation.presenter.BankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBankCardActivityMembersInjector implements MembersInjector<UserBankCardActivity> {
  public final Provider<BankCardPresenter> presenterProvider;

  public UserBankCardActivityMembersInjector(Provider<BankCardPresenter> provider) {
    this.presenterProvider = provider;
  }

  /**
   * Static factory that does the same as calling the constructor with the given provider.
   */
  public static MembersInjector<UserBankCardActivity> create(Provider<BankCardPresenter> provider) {
    return new UserBankCardActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(UserBankCardActivity userBankCardActivity) {
    // get runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(userBankCardActivity, this.presenterProvider.get());
  }
}

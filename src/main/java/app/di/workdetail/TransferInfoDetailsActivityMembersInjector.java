/*
 * Injects a WorkDetailPresenter into a TransferInfoDetailsActivity by pulling one from the wrapped
 * provider per injectMembers call and delegating to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.di.workdetail;

import com.velsatra.dingdongoa.activity.work.details.TransferInfoDetailsActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.news.factory.WorkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferInfoDetailsActivityMembersInjector implements MembersInjector<TransferInfoDetailsActivity> {
  public final Provider<WorkDetailPresenter> provider;

  public TransferInfoDetailsActivityMembersInjector(Provider<WorkDetailPresenter> provider) {
    this.provider = provider;
  }

  /**
   * Static factory with the same effect as the constructor, but typed as MembersInjector so
   * callers depend only on the Dagger interface.
   */
  public static MembersInjector<TransferInfoDetailsActivity> create(
      Provider<WorkDetailPresenter> provider) {
    return new TransferInfoDetailsActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(TransferInfoDetailsActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

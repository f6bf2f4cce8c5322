/*
 * Wires an ApprovalPresenter into a SearchMatterActivity by fetching it from the stored Provider
 * and passing both to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package app.injector.matter;

import com.velsatra.dingdongoa.activity.matter.SearchMatterActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.presenter.approval.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMatterActivityInjector implements MembersInjector<SearchMatterActivity> {
  /**
   * The injector keeps the provider rather than a presenter, so creating it does not yet obtain
   * one.
   */
  public final Provider<ApprovalPresenter> presenterProvider;

  public SearchMatterActivityInjector(Provider<ApprovalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchMatterActivity> create(
      Provider<ApprovalPresenter> presenterProvider) {
    return new SearchMatterActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchMatterActivity instance) {
    // Exactly one get() call is made per injection.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

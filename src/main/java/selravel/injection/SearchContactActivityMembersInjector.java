/*
 * Supplies a SearchContactActivity with a NameSearchPresenter obtained from the wrapped provider,
 * handing both to BaseMVPActivity_MembersInjector.injectMPresenter whenever injectMembers is
 * invoked.
 */
package selravel.injection;

import com.velsatra.dingdongoa.activity.work.submit.selravel.SearchContactActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.org.search.NameSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContactActivityMembersInjector implements MembersInjector<SearchContactActivity> {
  public final Provider<NameSearchPresenter> provider;

  public SearchContactActivityMembersInjector(Provider<NameSearchPresenter> provider) {
    this.provider = provider;
  }

  /**
   * Equivalent to calling the constructor; returning the interface type keeps callers independent
   * of this concrete class.
   */
  public static MembersInjector<SearchContactActivity> create(
      Provider<NameSearchPresenter> provider) {
    return new SearchContactActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchContactActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

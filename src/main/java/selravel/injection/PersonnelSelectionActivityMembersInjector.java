/*
 * Dagger members injector for PersonnelSelectionActivity that resolves an OrgSearchPresenter from
 * its provider on each injectMembers call and delegates the assignment to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package selravel.injection;

import com.velsatra.dingdongoa.activity.work.submit.selravel.PersonnelSelectionActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.org.search.OrgSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonnelSelectionActivityMembersInjector implements MembersInjector<PersonnelSelectionActivity> {
  /**
   * Stored as a provider rather than a presenter, so sharing or recreating the presenter across
   * injections is left to the binding that supplied it.
   */
  public final Provider<OrgSearchPresenter> provider;

  public PersonnelSelectionActivityMembersInjector(Provider<OrgSearchPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PersonnelSelectionActivity> create(
      Provider<OrgSearchPresenter> provider) {
    return new PersonnelSelectionActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(PersonnelSelectionActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}

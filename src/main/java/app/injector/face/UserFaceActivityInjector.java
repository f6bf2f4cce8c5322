/*
 * Supplies a UserFaceActivity with a FaceActionPresenter. The presenter comes from the held
 * Provider and is handed, with the activity, to the shared base-activity injector whenever members
 * are injected.
 */
package app.injector.face;

import com.velsatra.dingdongoa.activity.information.face.UserFaceActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.face.presenter.FaceActionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFaceActivityInjector implements MembersInjector<UserFaceActivity> {
  public final Provider<FaceActionPresenter> presenterProvider;

  public UserFaceActivityInjector(Provider<FaceActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static factory does the same as the constructor but returns the MembersInjector
   * interface, so callers need not name this class.
   */
  public static MembersInjector<UserFaceActivity> create(Provider<FaceActionPresenter> presenterProvider) {
    return new UserFaceActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFaceActivity instance) {
    // Each call asks the provider again, so injecting twice may give a different presenter,
    // depending on how the provider is scoped.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Sets the presenter of a UserFaceRecognitionActivity to a FaceAgreementPresenter taken from the
 * stored Provider. The assignment itself is delegated to BaseMVPActivity_MembersInjector.
 */
package app.injector.face;

import com.velsatra.dingdongoa.activity.information.face.UserFaceRecognitionActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.face.presenter.FaceAgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFaceRecognitionActivityInjector implements MembersInjector<UserFaceRecognitionActivity> {
  /**
   * Kept exactly as given, with no null check, so a null provider only fails once injectMembers
   * calls get().
   */
  public final Provider<FaceAgreementPresenter> presenterProvider;

  public UserFaceRecognitionActivityInjector(Provider<FaceAgreementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFaceRecognitionActivity> create(Provider<FaceAgreementPresenter> presenterProvider) {
    return new UserFaceRecognitionActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFaceRecognitionActivity instance) {
    // The activity must already exist, because this fills in its presenter after construction
    // rather than through its constructor.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Gives a FaceResultDialog its FaceHomePresenter by pulling one from the stored Provider and
 * passing it to BaseDialog_MembersInjector.
 */
package app.injector.face.dialog;

import com.velsatra.dingdongoa.view.dialog.base.BaseDialog_MembersInjector;

import app.face.presenter.FaceHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceResultDialogInjector implements MembersInjector<FaceResultDialog> {
  public final Provider<FaceHomePresenter> presenterProvider;

  public FaceResultDialogInjector(Provider<FaceHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceResultDialog> create(Provider<FaceHomePresenter> presenterProvider) {
    return new FaceResultDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceResultDialog instance) {
    // Uses the dialog base injector rather than the activity one, because FaceResultDialog extends
    // BaseDialog.
    BaseDialog_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

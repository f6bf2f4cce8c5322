/*
 * Dagger members injector for UploadFileDialog. It holds a Provider of UploadPresenter, and on
 * each injectMembers call it asks that provider for a presenter and passes it, together with the
 * dialog, to BaseDialog_MembersInjector.injectMPresenter. create is a static factory that builds
 * the same injector from a provider.
 */
package com.velsatra.dingdongoa.view.dialog;

import com.velsatra.dingdongoa.view.dialog.base.BaseDialog_MembersInjector;

import app.presenter.submit.UploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFileDialog_MembersInjector
  implements MembersInjector<UploadFileDialog>
{
  public final Provider<UploadPresenter> mPresenterProvider;
  
  public UploadFileDialog_MembersInjector(Provider<UploadPresenter> paramProvider)
  {
    this.mPresenterProvider = paramProvider;
  }
  
  public static MembersInjector<UploadFileDialog> create(Provider<UploadPresenter> paramProvider)
  {
    return new UploadFileDialog_MembersInjector(paramProvider);
  }
  
  @Override
  public void injectMembers(UploadFileDialog paramUploadFileDialog)
  {
    BaseDialog_MembersInjector.injectMPresenter(paramUploadFileDialog, this.mPresenterProvider.get());
  }
}

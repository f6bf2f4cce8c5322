/*
 * Dagger MembersInjector for BaseDialog. On each injectMembers call it takes one presenter from
 * the provider and writes it straight into the public mPresenter field through injectMPresenter.
 */
package com.velsatra.dingdongoa.view.dialog.base;

import com.velsatra.dingdongoa.base.interfaces.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseDialog_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseDialog<T>> {
    public final Provider<T> mPresenterProvider;

    public BaseDialog_MembersInjector(Provider<T> mPresenterProvider) {
        super();
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseDialog<T>> create(Provider<T> provider) {
        return new BaseDialog_MembersInjector<T>(provider);
    }

    @InjectedFieldSignature(value = "com.velsatra.dingdongoa.view.dialog.base.BaseDialog.mPresenter")
    public static <T extends BasePresenter> void injectMPresenter(BaseDialog<T> dialog, T presenter) {
        dialog.mPresenter = presenter;
    }

    @Override
    public void injectMembers(BaseDialog<T> dialog) {
        // get() is called once per dialog, so whether dialogs share a presenter depends on the
        // provider's scope.
        BaseDialog_MembersInjector.injectMPresenter(dialog, this.mPresenterProvider.get());
    }
}

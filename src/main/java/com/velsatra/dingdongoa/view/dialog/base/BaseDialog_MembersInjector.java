package com.velsatra.dingdongoa.view.dialog.base;

import com.velsatra.dingdongoa.base.interfaces.BasePresenter;

import h.g_2;
import h.l.i_2;

import javax.inject.Provider;

public final class BaseDialog_MembersInjector<T extends BasePresenter> implements g_2<BaseDialog<T>> {
    public final Provider<T> mPresenterProvider;

    public BaseDialog_MembersInjector(Provider<T> mPresenterProvider) {
        super();
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> g_2<BaseDialog<T>> create(Provider<T> provider) {
        return new BaseDialog_MembersInjector<T>(provider);
    }

    @i_2(value = "com.velsatra.dingdongoa.view.dialog.base.BaseDialog.mPresenter")
    public static <T extends BasePresenter> void injectMPresenter(BaseDialog<T> dialog, T presenter) {
        // Assigns the field directly, which works only because mPresenter is public.
        dialog.mPresenter = presenter;
    }

    @Override
    public void injectMembers(BaseDialog<T> dialog) {
        // Takes a presenter from the provider on every call and overwrites any presenter already
        // set.
        BaseDialog_MembersInjector.injectMPresenter(dialog, this.mPresenterProvider.get());
    }
}

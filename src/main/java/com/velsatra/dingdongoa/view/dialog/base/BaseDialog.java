/*
 * Presenter-backed AlertDialog base that links the presenter's view attachment to the dialog's
 * life. onCreate sets the subclass layout, lets the subclass inject, attaches the presenter and
 * then runs initialize. dismiss detaches the presenter before closing.
 */
package com.velsatra.dingdongoa.view.dialog.base;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.base.interfaces.BaseView;

import javax.inject.Inject;

public abstract class BaseDialog<T extends BasePresenter> extends AlertDialog implements BaseView {

    @Inject
    public T mPresenter;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming both the down and up events of Back means the key never reaches the dialog's
        // cancel handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Injection runs after setContentView and before attachView, so initialize can rely on an
        // attached presenter when one was injected.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initialize();
    }

    /**
     * Empty by default, which leaves mPresenter null so attach and detach are skipped.
     */
    public void initInject() {

    }

    /**
     * 初始化布局
     */
    public abstract int initLayout();

    /**
     * 初始化
     */
    public abstract void initialize();




}

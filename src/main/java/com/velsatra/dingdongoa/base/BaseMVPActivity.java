package com.velsatra.dingdongoa.base;

import android.os.Bundle;

import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.base.interfaces.BaseView;

/**
 * A screen with a presenter. The subclass fills mPresenter in initInject() (through
 * DaggerBaseActivityComponent); the presenter is attached before initialize() runs and detached
 * when the screen is destroyed. A screen without presenter leaves mPresenter null.
 */
public abstract class BaseMVPActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    public T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 依赖注入，子类重写
     */
    public void initInject() {

    }
}

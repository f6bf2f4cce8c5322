package com.velsatra.dingdongoa.base.interfaces;

/**
 * A presenter is attached to its view when the screen is created and detached when it goes away.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}

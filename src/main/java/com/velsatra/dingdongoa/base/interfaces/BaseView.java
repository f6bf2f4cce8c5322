package com.velsatra.dingdongoa.base.interfaces;

/**
 * What every screen offers its presenter: loading state, messages, the error and empty views, and
 * the exit prompt shown when the login has run out (server code 60004).
 */
public interface BaseView {

    void showMsg(CharSequence msg);

    void showError(CharSequence errorMsg);

    void showErrorView();

    void showEmptyView();

    void showExit();

    void startLoading();

    void stopLoading();
}

/*
 * RxJava observer base that ties a request to an optional BaseView. At start it reports a "no
 * network" error to the view, and each value or error stops the view's loading state. Errors reach
 * the no-argument onError hook, except when a view is attached and the network is down.
 */
package com.velsatra.dingdongoa.base;

import android.content.Context;

import lib.common.android.util.NetworkUtil;

import com.velsatra.dingdongoa.base.interfaces.BaseView;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    public Context context;
    public BaseView view;

    public BaseSubscriber(Context context, BaseView view) {
        this.context = context;
        this.view = view;
    }

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (view != null) {
                view.showError("无网络");
                // This is a direct call, and the base onComplete does nothing, so the subscription
                // stays active unless a subclass's onComplete disposes it.
                onComplete();
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (view != null) {
            view.stopLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (view != null) {
            view.stopLoading();
        }
        // 无网络时已在onStart中提示，不再回调
        if (view != null && !NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        onError();
    }

    public void onError() {

    }

    @Override
    public void onComplete() {

    }
}

package com.velsatra.dingdongoa.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velsatra.dingdongoa.activity.ExitActivity;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.base.interfaces.BaseView;
import com.velsatra.dingdongoa.view.dialog.LoadingDialog;

import app.util.ClickGuard;

/**
 * A fragment with a presenter. The subclass gives its layout (getLayoutId), fills mPresenter in
 * initInject() and its views in initialize(); the presenter is attached in between and detached
 * when the view is destroyed.
 */
public abstract class BaseMVPFragment<T extends BasePresenter> extends Fragment implements BaseView {

    public T mPresenter;

    public Activity mActivity;
    public Context mContext;
    public Unbinder unbinder;
    public LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initialize();
    }

    @Override
    public void onDestroyView() {
        stopLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public abstract void initialize();

    /**
     * 依赖注入，子类重写
     */
    public void initInject() {

    }

    /**
     * 防止连续点击：距上次点击不足500毫秒时返回true，调用方应放弃这次点击
     */
    public boolean onViewClick() {
        return ClickGuard.isFastClick();
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Context context, Class<?> cls, boolean finish) {
        startActivity(context, cls, null, finish);
    }

    /**
     * 跳转页面，bundle作为extras传入；finish为true时关闭所在的Activity
     */
    public void startActivity(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish) {
            mActivity.finish();
        }
    }

    // ---------------------------- BaseView ----------------------------

    @Override
    public void showMsg(CharSequence msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(CharSequence errorMsg) {
        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorView() {
        stopLoading();
    }

    @Override
    public void showEmptyView() {

    }

    /**
     * 登录失效(60004)：打开退出提示页
     */
    @Override
    public void showExit() {
        startActivity(new Intent(mContext, ExitActivity.class));
    }

    @Override
    public void startLoading() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

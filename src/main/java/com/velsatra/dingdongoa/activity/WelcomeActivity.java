/*
 * Decides where the app goes at launch, based on the stored login token. With no token it waits
 * 1500 ms and sends the user to QR-code login through showErrorView. With a token it asks the
 * presenter to log in with it. updateUi then turns on the push channel and opens MainActivity on
 * success. A push failure shows a toast and falls back to the same error path, which clears the
 * token before going to QR login.
 */
package com.velsatra.dingdongoa.activity;

import android.app.Activity;
import android.os.Handler;

import com.alibaba.sdk.android.push.CommonCallback;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.MobileCountModel;

import app.presenter.TokenLoginPresenter;
import app.contract.UpdateView;
import app.util.StringUtils;
import app.util.account.UserPrefs;

public class WelcomeActivity extends BaseMVPActivity<TokenLoginPresenter> implements UpdateView<MobileCountModel> {

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectWelcomeActivity(this);
    }

    @Override
    public void initialize() {
        //判断是否已登录，如果未登录就跳转扫码登录
        if (StringUtils.isEmpty(UserPrefs.getToken(mContext))) {
            // The 1500 ms delay keeps the welcome layout on screen before the QR login screen
            // replaces it.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    showErrorView();
                }
            }, 1500);

        } else {
            mPresenter.loginWithToken(UserPrefs.getToken(mContext));
        }

    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        // The stored token is blanked whenever the error path runs, so the next launch goes
        // straight to QR login instead of retrying the same token.
        if (!StringUtils.isEmpty(UserPrefs.getToken(mContext))) {
            UserPrefs.saveToken(mContext, "");
        }
        startActivity(mContext, QRLoginActivity.class, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void updateUi(MobileCountModel model, int id) {
        // MainActivity opens only after the push channel is on; its onFailed path shows a toast
        // and runs showErrorView instead.
        MyApplication.getInstance().getCloudPushService().turnOnPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                startActivity(getActivityContext(WelcomeActivity.this), MainActivity.class, true);
            }

            @Override
            public void onFailed(String s, String s1) {
                WelcomeActivity.this.showToast("推送服务绑定失败");
                showErrorView();
            }
        });
    }

    /**
     * Static helper that returns the activity's mContext, used from inside the push callback to
     * start MainActivity.
     */
    public static Activity getActivityContext(WelcomeActivity welcomeActivity) {
        return welcomeActivity.mContext;
    }
}

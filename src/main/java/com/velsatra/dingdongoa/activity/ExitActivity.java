/*
 * Full-screen exit prompt that blocks the back key and offers two actions. Quit clears the saved
 * token, finishes all activities tracked by AppManager and turns off the push channel. Log back in
 * does the same and then opens the QR login screen.
 */
package com.velsatra.dingdongoa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;

import app.util.AppManager;
import app.util.StatusBarUtils;
import app.util.account.UserPrefs;

public class ExitActivity extends BaseMVPActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_exit;
    }

    @Override
    public void initialize() {
        // 设置透明状态栏
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#00000000"), 0);
        StatusBarUtils.setLightStatusBar(this, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽手机返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super keeps Activity from handling the back press,
            // so back does not close this screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_de_exit, R.id.tv_de_logBack})
    public void onViewClick(View view) {
        // A true result from the base class ends the handler before either action runs.
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.tv_de_exit:
                // Saves an empty token in place of the old one. turnOffPushChannel is then given
                // null, so no result callback is passed.
                UserPrefs.saveToken(this, "");
                AppManager.getInstance().finishAllActivities();
                //关闭推送通道
                MyApplication.getInstance().getCloudPushService().turnOffPushChannel(null);
                finish();
                break;
            case R.id.tv_de_logBack:
                // finish() only marks this activity to close, so the steps below still run, ending
                // with the start of QRLoginActivity.
                finish();
                UserPrefs.saveToken(this, "");
                AppManager.getInstance().finishAllActivities();
                //关闭推送通道
                MyApplication.getInstance().getCloudPushService().turnOffPushChannel(null);
                // Started after finishAllActivities, so the login screen opens once the tracked
                // activities have been asked to finish.
                startActivity(new Intent(this,QRLoginActivity.class));
                break;
            default:
                break;
        }
    }
}

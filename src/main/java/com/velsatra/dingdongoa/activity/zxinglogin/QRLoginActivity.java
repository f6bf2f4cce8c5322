/*
 * Entry screen offering two routes: scan a code, or go to the password login screen. On first
 * launch it shows a security agreement dialog. Accepting clears the first-launch flag and starts
 * push and share setup, and declining exits the app. The scan route first asks for the camera
 * permission and opens ZxingOAActivity only when the whole request is granted.
 */
package com.velsatra.dingdongoa.activity.zxinglogin;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.LoginActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.view.dialog.SecurityProtocolsDialog;

import app.contract.UpdateView;
import app.info.detail.InfoDetailPresenter;
import app.util.AppManager;
import app.util.account.UserPrefs;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class QRLoginActivity extends BaseMVPActivity<InfoDetailPresenter> implements UpdateView<Object> {

    @Override
    public void initialize() {
        // 第一次进入，显示安全协议框
        if (UserPrefs.isFirstLaunch(mContext)) {
            SecurityProtocolsDialog dialog = new SecurityProtocolsDialog(this, new SecurityProtocolsDialog.ClickListenerCallBack() {
                @Override
                public void clickListener(boolean isConfirm) {
                    if (isConfirm){
                        // The flag is cleared only on acceptance, so after a decline the dialog
                        // appears again on the next launch.
                        UserPrefs.setFirstLaunch(mContext,false);
                        MyApplication.getInstance().registerPush();
                        MyApplication.getInstance().initShareConfig();
                    }else {
                        AppManager.getInstance().exitApp();
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrlogin;
    }

    @OnClick({R.id.ll_zxing, R.id.tv_login})
    public void OnClick(View view) {
        // When the base-class onViewClick returns true, the click is dropped and neither branch
        // runs.
        if (onViewClick()) return;
        switch (view.getId()) {
            case R.id.ll_zxing:
                XXPermissions.with(this).permission(new String[]{Manifest.permission.CAMERA}).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the request was granted, and then the
                        // scanner is not opened.
                        if (all) {
                            startActivity(new Intent(QRLoginActivity.this,ZxingOAActivity.class));
                        }else {
                            showToast("没有相机权限无法扫一扫哦~");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user chose not to be asked again, so the settings page
                        // for these permissions is opened for a manual grant.
                        if (never) {
                            showToast("被永久拒绝授权,请手动授予相机权限");
                            XXPermissions.startPermissionActivity(QRLoginActivity.this, permissions);
                        } else {
                            showToast("获取相机权限失败");
                        }
                    }
                });
                break;
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * This screen uses no presenter result, so updates are ignored.
     */
    @Override
    public void updateUi(Object value, int type) {

    }
}

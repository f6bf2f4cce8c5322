/*
 * Settings screen that opens the two agreement pages, feedback and password change, and runs
 * logout. initInject builds a Dagger component to supply mPresenter. SettingActivity_ViewBinding
 * attaches onViewClick to the five ids. Logout is split in two: the click only calls
 * mPresenter.logout(), and the local cleanup happens in updateUi, the UpdateView callback.
 * updateUi turns off the cloud push channel; on either result it clears the saved token, finishes
 * every activity and opens QRLoginActivity.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.personal.setting.AgreementActivity;
import com.velsatra.dingdongoa.activity.personal.setting.FeedbackActivity;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;

import app.presenter.personal.LogoutPresenter;
import app.contract.UpdateView;
import app.util.AppManager;
import app.util.account.UserPrefs;

/**
 * 设置
 */
public class SettingActivity extends BaseMVPActivity<LogoutPresenter> implements UpdateView<BaseBean> {

    /**
     * super.initInject() runs first, then the component built from the app component and a module
     * wrapping this activity injects the fields. mPresenter is used at logout, so injection must
     * finish before any click is handled.
     */
    @Override
    public void initInject() {
        super.initInject();

        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectSettingActivity(this);
    }

    /**
     * Shows the back control and sets the toolbar title.
     */
    @Override
    public void initialize() {
        showReturn();
        setTitle("设置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * These five ids must match the ones SettingActivity_ViewBinding attaches listeners to; an id
     * added here alone gets no click.
     */
    @OnClick({R.id.ll_as_agreement1,
            R.id.ll_as_agreement2,
            R.id.bt_as_log_out,
            R.id.ll_as_feedback,
            R.id.ll_as_modepwd})
    public void onViewClick(View view) {
        // When the base class's onViewClick() returns true, the click is dropped before any
        // navigation.
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_as_agreement1:
                Intent intent1 = new Intent(this, AgreementActivity.class);
                // Both agreement rows open the same AgreementActivity; the agreementType extra (0
                // here, 1 below) is what tells the two apart.
                intent1.putExtra("agreementType", 0);
                startActivity(intent1);
                break;
            case R.id.ll_as_agreement2:
                Intent intent2 = new Intent(this, AgreementActivity.class);
                intent2.putExtra("agreementType", 1);
                startActivity(intent2);
                break;
            case R.id.ll_as_feedback:     //意见反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.ll_as_modepwd:     //修改密码
                startActivity(mContext, ModePassWordActivity.class, false);
                break;
            case R.id.bt_as_log_out://退出登录
                // Only starts the request. Token clearing and navigation to login happen in
                // updateUi.
                mPresenter.logout();
                break;
        }
    }

    /**
     * baseBean and type are not read. Any call is treated as logout having finished.
     */
    @Override
    public void updateUi(BaseBean baseBean, int type) {
        // Both callbacks run the same three steps in the same order, so the user is logged out
        // locally whether or not turning off push succeeds.
        MyApplication.getInstance().getCloudPushService().turnOffPushChannel(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                // Stores an empty token; the token is cleared before every activity is finished
                // and the login screen is started.
                UserPrefs.saveToken(SettingActivity.this.getSuccessContext(SettingActivity.this), "");//清空token
                AppManager.getInstance().finishAllActivities();//关闭所有界面
                startActivity(SettingActivity.this.getPushSuccessContext(SettingActivity.this), QRLoginActivity.class, false);
            }

            @Override
            public void onFailed(String s, String s1) {
                UserPrefs.saveToken(SettingActivity.this.getFailureContext(SettingActivity.this), "");//清空token
                AppManager.getInstance().finishAllActivities();//关闭所有界面
                startActivity(SettingActivity.this.getPushFailureContext(SettingActivity.this), QRLoginActivity.class, false);
            }
        });
    }

    /**
     * All four static helpers return the same mContext of the given activity, so the success and
     * failure paths use the same context.
     */
    public static Activity getSuccessContext(SettingActivity settingActivity){
        return settingActivity.mContext;
    }

    public static Activity getPushSuccessContext(SettingActivity settingActivity){
        return settingActivity.mContext;
    }

    public static Activity getFailureContext(SettingActivity settingActivity){
        return settingActivity.mContext;
    }

    public static Activity getPushFailureContext(SettingActivity settingActivity){
        return settingActivity.mContext;
    }

}

/*
 * Shows the screen that confirms the personal information was submitted. Its one button starts the
 * QR login screen and closes every activity that AppManager tracks. initInject builds the injector
 * for the presenter, initialize sets the title and back arrow, and the click is passed on to
 * updateUi with code 100.
 */
package com.velsatra.dingdongoa.activity.information;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;

import app.contract.UpdateView;
import infomation.presenter.PlaceholderPresenter;
import app.util.AppManager;

public class UserSubmittedSuccessfullyActivity extends BaseMVPActivity<PlaceholderPresenter> implements UpdateView<Object> {

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build().injectUserSubmittedSuccessfullyActivity(this);
    }

    @Override
    public void initialize() {
        setTitle("个人信息填报");
        showReturn();

    }

    /**
     * The ViewBinding attaches this method to the button; when the base onViewClick returns true,
     * the click is dropped before the base onClick and the switch run.
     */
    @OnClick({R.id.tv_submit_suscess})
    @Override
    public void onClick(View view) {
        if (super.onViewClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_submit_suscess:
                // Hands the action to updateUi as code 100 instead of handling it here.
                updateUi(null,100);
                break;
        }
    }

    @Override
    public void updateUi(Object obj, int what) {
        // Only code 100 is handled; any other value is ignored.
        switch (what){
            case 100:
                // The login screen is started before the stack is cleared, so a new screen is
                // already on its way when finishAllActivity closes the tracked ones.
                startActivity(new Intent(mContext, QRLoginActivity.class));
                AppManager.getInstance().finishAllActivity();
                finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_submitted_successfully;
    }
}

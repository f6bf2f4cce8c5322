/*
 * Changes the login password. The three inputs are capped at 20 characters, and the button handler
 * trims and checks them. Only when every check passes does it call the injected PasswordPresenter
 * with the old and new passwords. The reply comes back through updateUi, which shows the server
 * message and closes the screen.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.view.EditTextView;

import app.util.StringUtils;
import app.presenter.personal.PasswordPresenter;
import app.contract.UpdateView;

public class ModePassWordActivity extends BaseMVPActivity<PasswordPresenter> implements UpdateView<BaseBean> {

    @BindView(R.id.etv_ampw_old)
    public EditTextView etv_ampw_old;
    @BindView(R.id.etv_ampw_new)
    public EditTextView etv_ampw_new;
    @BindView(R.id.etv_ampw_new1)
    public EditTextView etv_ampw_new1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_pass_word;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectModePassWordActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("修改密码");


        // With the 6-character minimum checked on submit, this gives the 6 to 20 range named in
        // the prompts.
        etv_ampw_old.setMaxLength(20);
        etv_ampw_new.setMaxLength(20);
        etv_ampw_new1.setMaxLength(20);
    }


    @OnClick(R.id.bt_ampw_mode)
    public void onViewClick(View view) {
        if (super.onViewClick()) {
            return;
        }
        if (view.getId() == R.id.bt_ampw_mode) {
            // Inputs are trimmed before checking, so surrounding spaces neither count toward the
            // length nor reach the presenter.
            String oldpwd = etv_ampw_old.getText().toString().trim();
            String newpwd = etv_ampw_new.getText().toString().trim();
            String newpwd1 = etv_ampw_new1.getText().toString().trim();

            // Checks run in order and stop at the first failure. For example, an old value "abc12"
            // (5 chars) is rejected before the new password is looked at.
            if (StringUtils.isEmpty(oldpwd) || 6 > oldpwd.length()) {
                showMsg("请输入6-20位旧密码");
                return;
            }
            if (StringUtils.isEmpty(newpwd) || 6 > newpwd.length()) {
                showMsg("请输入6-20新密码");
                return;
            }
            if (StringUtils.isEmpty(newpwd1)) {
                showMsg("请确认新密码");
                return;
            }
            // The confirmation only has to be non-empty and equal to the new password; its length
            // follows from that equality.
            if (!newpwd.equals(newpwd1)) {
                showMsg("两次新密码不一致");
                return;
            }
            mPresenter.updatePassword(oldpwd, newpwd);
        }
    }

    @Override
    public void updateUi(BaseBean model, int flag) {
        showMsg(model.getMsg());
        finish();
    }


}

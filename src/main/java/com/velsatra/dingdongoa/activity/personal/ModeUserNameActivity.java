/*
 * Renames the user. The button handler trims the single name input and rejects an empty value with
 * a prompt; otherwise it hands the value to the injected NamePresenter. The reply arrives in
 * updateUi, which shows the returned message and closes the screen.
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
import app.presenter.personal.NamePresenter;
import app.contract.UpdateView;

public class ModeUserNameActivity extends BaseMVPActivity<NamePresenter> implements UpdateView<BaseBean> {

    @BindView(R.id.etv_amun_newName)
    public EditTextView etv_amun_newName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_user_name;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectModeUserNameActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("修改姓名");


    }


    @OnClick(R.id.bt_amun_mode)
    public void onViewClick(View view) {
        // A click the base class reports as handled stops here, before any input is read.
        if (super.onViewClick()) {
            return;
        }
        if (view.getId() == R.id.bt_amun_mode) {
            // newPwd holds the trimmed text of the name field, so input made only of spaces trims
            // to empty and is refused below.
            String newPwd = etv_amun_newName.getText().toString().trim();

            if (StringUtils.isEmpty(newPwd)) {
                showMsg("请输入新名称");
                return;
            }
            mPresenter.updateName(newPwd);
        }
    }

    @Override
    public void updateUi(BaseBean model, int flag) {
        // flag is ignored, so any reply delivered here shows its message and closes the screen.
        showMsg(model.getMsg());
        finish();
    }


}

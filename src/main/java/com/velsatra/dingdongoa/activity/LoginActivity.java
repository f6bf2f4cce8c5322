/*
 * Login screen: it prefills the saved account, limits both fields to 20 characters and appends a
 * tappable privacy-statement link to the terms text. Pressing login checks the account, then the
 * password, then the consent checkbox, and only after all three pass asks LoginPresenter to log
 * in. updateUi, the UpdateView callback, binds the entered account to the push service and opens
 * MainActivity only when that bind succeeds. Dependencies come from a component built on
 * MyApplication's AppComponent.
 */
package com.velsatra.dingdongoa.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.view.EditTextView;

import app.contract.UpdateView;
import app.presenter.LoginPresenter;
import app.util.Logger;
import app.util.NoUnderlineSpan;
import app.util.StringUtils;
import app.util.account.UserPrefs;

public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements UpdateView<Object> {

    @BindView(R.id.etv_al_number)
    public EditTextView etv_al_number;
    @BindView(R.id.etv_al_pwd)
    public EditTextView etv_al_pwd;
    @BindView(R.id.tv_detail)
    public TextView tv_detail;
    @BindView(R.id.cb_face_info)
    public CheckBox cb_face_info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds a per-activity component on top of the application's AppComponent, so
        // MyApplication.onCreate must have run first.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectLoginActivity(this);
    }

    @Override
    public void initialize() {
        this.showReturn();
        this.setTitle("登录");
        // A null saved account leaves the field empty instead of setting null text.
        etv_al_number.setText(UserPrefs.getAccount(mContext)==null?"":UserPrefs.getAccount(mContext));
        etv_al_number.setMaxLength(20);
        etv_al_pwd.setMaxLength(20);
        setupPrivacyLink();
        // The listener does nothing; the checkbox state is read directly when login is pressed.
        cb_face_info.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
            }
        });
    }
    public void setupPrivacyLink() {
        String fullText = getResources().getString(R.string.user_login_rule);
        // The span covers the whole link text, so a tap anywhere on it opens the privacy page.
        SpannableString span = new SpannableString("《叮咚办公平台隐私保护声明》");
        span.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                // The page URL is the web host constant plus a fixed path, and it reaches
                // WebViewActivity through the WebViewUrl extra.
                String url=AppApi.HOST_WEB + "static/privacyAgreement.html";
                Logger.debug("叮咚办公平台隐私保护声明 url = "+url);
                Intent intent=new Intent(mContext, WebViewActivity.class);
                intent.putExtra("WebViewUrl",url);
                mContext.startActivity(intent);
            }
        }, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_detail.setText(fullText);
        tv_detail.append(span);
        // Without LinkMovementMethod, the span's onClick would not receive taps.
        tv_detail.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.bt_al_login})
    public void onViewClick(View view) {
        if (super.onViewClick()) {
            return;
        }
        if (view.getId() == R.id.bt_al_login) {
            String  number = etv_al_number.getText().toString().trim();
            String  pwd = etv_al_pwd.getText().toString().trim();
            // Both values are trimmed first. The checks stop at the first failure, so only one
            // message shows and login is not called.
            if (StringUtils.isEmpty(number)) {
                showMsg("请输入账号");
            }
            else if (StringUtils.isEmpty(pwd)) {
                showMsg("请输入密码");
            }
            else if (!cb_face_info.isChecked()) {
                showError("请点击同意");
            }
             else {
                mPresenter.login(number, pwd);
            }
        }
    }
    @Override
    public void updateUi(Object data, int type) {
        // Reads the account from the field again; the data and type arguments are not used.
        String  number = etv_al_number.getText().toString().trim();
        Logger.error("aliyun deviceId =  "+ MyApplication.getInstance().getCloudPushService().getDeviceId());
        CloudPushService pushService = MyApplication.getInstance().getCloudPushService();
        // Navigation happens only on a successful bind; on failure the user stays on this screen
        // and sees a toast.
        pushService.bindAccount(number, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                startActivity(mContext,MainActivity.class,true);
            }
            @Override
            public void onFailed(String errorCode, String s1) {
                showToast("推送服务绑定失败");
            }
        });
    }

}

/*
 * Runs the audit-progress lookup screen: the user enters a mobile number, requests a verification
 * code, types it in, and submits it with the company id from the launching intent. Clicks build
 * request maps and hand them to the injected presenter, which reports back through updateUi with
 * an integer type. A code-sent result starts a 60-second countdown that locks the request button,
 * and onStop cancels it and restores the button. A validation result either opens the progress
 * screen with the returned record or shows a message asking the user to go back, while type 554
 * opens the QR login screen and closes this one.
 */
package com.velsatra.dingdongoa.activity.information;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.information.schedule.AuditProgressActivity;
import com.velsatra.dingdongoa.activity.zxinglogin.QRLoginActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;

import app.contract.UpdateView;
import infomation.presenter.AuditCodePresenter;
import app.util.IdCardUtils;
import app.util.account.SpHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 审核进度查询
 */
public class AuditCodeActivity extends BaseMVPActivity<AuditCodePresenter> implements UpdateView<Object> {

    /**
     * Kept so onStop can cancel it. A new timer replaces it on each code-sent result, and it stays
     * non-null once the first one exists.
     */
    public CountDownTimer countDownTimer;

    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.ed_phone_mation)
    public EditText ed_phone_mation;
    @BindView(R.id.ed_phone_code)
    public EditText ed_phone_code;
    @BindView(R.id.tv_next_step)
    public TextView tv_next_step;
    @BindView(R.id.tv_verification_code)
    public TextView tv_verification_code;

    /**
     * Read from the intent's "companyId" extra in initialize and sent unchanged with the
     * validation request; it is null when the extra is absent.
     */
    public String companyId;

    /**
     * Called only from updateUi type 100. It ticks once a second for 60 seconds, and the label
     * shows whole seconds left by integer division, so 42,700 ms remaining reads 42.
     */
    public void startCountdown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_verification_code.setBackgroundResource(R.drawable.bg_gray_25);
                tv_verification_code.setText("倒计时" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tv_verification_code.setBackgroundResource(R.drawable.bg_blue_25);
                tv_verification_code.setEnabled(true);
                tv_verification_code.setText("获取验证码");
                cancel();
            }
        };
        countDownTimer.start();
        // Disabling right after start keeps the button unclickable for the whole countdown; only
        // onFinish or onStop enables it again.
        tv_verification_code.setEnabled(false);
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds the Dagger component from the application-wide component and injects this
        // activity's fields.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(AuditCodeActivity.this))
                .build().injectAuditCodeActivity(AuditCodeActivity.this);
    }

    @Override
    public void initialize() {
        setTitle("审核进度查询");
        showReturn();
        companyId = getIntent().getStringExtra("companyId");
        String companyName = (String) SpHelper.getValue(mContext, "companyName", "");
        if (!TextUtils.isEmpty(companyName)) {
            tv_company_name.setText(companyName);
        }

        // The next-step button is enabled only while the trimmed phone and the code text are both
        // non-empty. This is re-evaluated only when the code field changes, and it reads the phone
        // field's text at that moment.
        ed_phone_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = ed_phone_mation.getText().toString().trim();//手机号
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(s.toString())) {
                    tv_next_step.setBackgroundResource(R.drawable.bg_gray_c1_5);
                    tv_next_step.setEnabled(false);
                } else {
                    tv_next_step.setEnabled(true);
                    tv_next_step.setBackgroundResource(R.drawable.bg_blue_5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.tv_verification_code, R.id.tv_next_step})
    @Override
    public void onClick(View v) {
        // When the base class's onViewClick returns true, the click is dropped before any field is
        // read.
        if (super.onViewClick()) return;
        super.onClick(v);
        String phone = ed_phone_mation.getText().toString().trim();//手机号
        String code = ed_phone_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_verification_code://验证码
                // A blank phone and a malformed phone each stop the click with their own toast, so
                // no code request goes out unless both checks pass.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!IdCardUtils.isValidMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("captcha", "");
                map.put("checkKey", "");
                map.put("mobile", ed_phone_mation.getText().toString().trim());
                map.put("type", "USER_ARCHIVES_VALIDATE_PROCESS");
                mPresenter.sendCaptcha(map);
                break;
            case R.id.tv_next_step://下一步
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // The request button's label serves as the state check. It shows the initial text
                // before any code is sent and again after the countdown ends or onStop resets it.
                // Submitting in those states, for example 60 seconds after a request, asks the
                // user to get a code.
                String yzm = tv_verification_code.getText().toString().trim();
                if (TextUtils.isEmpty(code) || TextUtils.equals("获取验证码", yzm)) {
                    showToast("请获取验证码");
                    return;
                }
                Map<String, String> map2 = new HashMap<>();
                map2.put("companyId", companyId);
                map2.put("code", code);
                map2.put("mobile", phone);
                mPresenter.validateUserArchives(map2);
                break;
            default:
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the button and cancels the countdown whenever the screen stops, so coming back
        // shows the request button ready. This is skipped only if no code was ever requested.
        if (countDownTimer != null) {
            tv_verification_code.setBackgroundResource(R.drawable.bg_blue_25);
            tv_verification_code.setEnabled(true);
            tv_verification_code.setText("获取验证码");
            countDownTimer.cancel();
        }
    }

    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            // This is the only path that starts the countdown, so the button locks only after the
            // presenter reports that the code was sent.
            case 100://验证码
                showMsg("发送成功");
                startCountdown();
                break;
            // Finishing here removes this screen from the back stack once the QR login screen
            // opens.
            case 554:
                startActivity(new Intent(mContext, QRLoginActivity.class));
                finish();
                break;
            case 200:
                // For this type, data must be the archive DTO. Status 3 keeps the user here with a
                // toast; any other status opens the progress screen with the DTO as an extra.
                ValidatUserArchivesModel.UserArchivesTmpDTO validatUserArchivesModel = (ValidatUserArchivesModel.UserArchivesTmpDTO) data;
                if (validatUserArchivesModel.getStatus() == 3) {
                    showToast("请返回上一页填写个人信息");
                } else {
                    startActivity(new Intent(mContext, AuditProgressActivity.class)
                            .putExtra("ValidatUserArchivesModel", validatUserArchivesModel));
                }
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_code;
    }
}

/*
 * Runs the first step of registration: the user enters a phone number, requests an SMS code, picks
 * the guard or staff type, and for guards also picks an entry project before the entries are sent
 * for validation. initialize reads companyId from the intent, draws the step bar and starts
 * loading the project list. onClick validates input and calls the presenter. The presenter replies
 * through updateUi: type 100 starts the 60-second countdown, type 300 stores the projects, and
 * type 200 routes by the archive status. The codeSent flag links the countdown to the next-step
 * check, so a code can be submitted only while a countdown is running.
 */
package com.velsatra.dingdongoa.activity.information;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.LoginActivity;
import com.velsatra.dingdongoa.activity.information.guard.UserBasicInformationActivity;
import com.velsatra.dingdongoa.activity.information.schedule.AuditProgressActivity;
import com.velsatra.dingdongoa.activity.information.staff.UserStaffActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.velsatra.timeselector.information.InformationWheelView;
import com.velsatra.timeselector.information.bean.ProjectByCompanyIdModel;

import app.di.work.UserInfoPresenter;
import app.util.IdCardUtils;
import app.util2.StepIndicator;
import app.util.account.SpHelper;
import app.contract.UpdateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息登记
 * <p>
 * 第一步：
 * 验证手机验证码
 */
public class UserInformationActivity extends BaseMVPActivity<UserInfoPresenter> implements UpdateView<Object> {

    public List<TextView> topLabels;
    public List<TextView> valueLabels;

    @BindView(R.id.tv_information1)
    public TextView tv_information1;
    @BindView(R.id.tv_information2)
    public TextView tv_information2;
    @BindView(R.id.tv_information3)
    public TextView tv_information3;
    @BindView(R.id.tv_information4)
    public TextView tv_information4;

    @BindView(R.id.tv_information_11)
    public TextView tv_information11;
    @BindView(R.id.tv_information_12)
    public TextView tv_information12;
    @BindView(R.id.tv_information_13)
    public TextView tv_information13;
    @BindView(R.id.tv_information_14)
    public TextView tv_information14;

    @BindView(R.id.v_information1)
    public View v_information1;
    @BindView(R.id.v_information2)
    public View v_information2;
    @BindView(R.id.v_information3)
    public View v_information3;

    // 公司名
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    // 保安、保卫
    @BindView(R.id.tv_security_guard)
    public TextView tv_security_guard;
    // 工作人员
    @BindView(R.id.tv_security_staff)
    public TextView tv_security_staff;
    // 入职项目
    @BindView(R.id.tv_security_project)
    public TextView tv_security_project;
    /**
     * Passed to switchTab along with the two type tabs. Tapping it either opens the project picker
     * or reloads the list when it is empty.
     */
    @BindView(R.id.ll_security_project)
    public LinearLayout ll_security_project;
    // 输入手机号
    @BindView(R.id.ed_phone_mation)
    public EditText ed_phone_mation;
    // 验证码
    @BindView(R.id.ed_phone_code)
    public EditText ed_phone_code;
    // 获取验证码 [获取验证码] 【倒计时】
    @BindView(R.id.tv_verification_code)
    public TextView tv_verification_code;
    // 审核进度
    @BindView(R.id.tv_review_progress)
    public TextView tv_review_progress;
    // 下一步
    @BindView(R.id.tv_next_step)
    public TextView tv_next_step;

    /**
     * Read from the intent and may be null. It is reused for project loading, the validation
     * request and the review-progress screen.
     */
    public String companyId;

    // 项目列表
    public List<ProjectByCompanyIdModel> projects;

    // 标记定位保安or其它 true 保安，false 工作人员
    public boolean guardMode;
    // 记录入职项目id
    public int selectedProjectId = -1;

    // 倒计时定时器
    public CountDownTimer countDownTimer;

    // 已发送验证码且倒计时未结束
    private boolean codeSent;

    /**
     * Called only from updateUi type 100, so the timer starts after the code was sent
     * successfully, not when the button is tapped. It runs for 60,000 ms in 1,000 ms ticks. It
     * sets codeSent and disables the button, and onFinish undoes both.
     */
    public void startCountdown() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 倒计时进行时的回调
                tv_verification_code.setBackgroundResource(R.drawable.bg_gray_25);
                // Integer division shows whole seconds. For example, 59,400 ms left displays as
                // 59.
                tv_verification_code.setText("倒计时" + (millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // 倒计时结束的回调

                tv_verification_code.setBackgroundResource(R.drawable.bg_blue_25);
                tv_verification_code.setEnabled(true);
                tv_verification_code.setText("获取验证码");
                // Clearing codeSent here makes the next-step check refuse a typed code until a new
                // one is sent.
                codeSent = false;
                cancel();
            }
        };
        countDownTimer.start();
        codeSent = true;
        tv_verification_code.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_infor_mation;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectUserInformationActivity(this);
    }

    @Override
    public void initialize() {
        setTitle("个人信息填报");
        showReturn();

        topLabels = new ArrayList<>();
        topLabels.add(tv_information1);
        topLabels.add(tv_information2);
        topLabels.add(tv_information3);
        topLabels.add(tv_information4);

        valueLabels = new ArrayList<>();
        valueLabels.add(tv_information11);
        valueLabels.add(tv_information12);
        valueLabels.add(tv_information13);
        valueLabels.add(tv_information14);

        List<View> views = new ArrayList<>();
        views.add(v_information1);
        views.add(v_information2);
        views.add(v_information3);
        // Same four labels and three connectors as the later steps; 1 marks this as the first
        // step.
        StepIndicator.updateStepIndicator(mContext, topLabels, valueLabels, views, 1);

        // 顶部公司名
        String companyName = (String) SpHelper.getValue(mContext, "companyName", "");
        // With no saved name, the layout's own text is left in place rather than being blanked.
        if (!TextUtils.isEmpty(companyName)) {
            tv_company_name.setText(companyName);
        }

        // 公司ID
        companyId = getIntent().getStringExtra("companyId");
        // 默认保安类型
        guardMode = true;
        // Guard mode is the default, so a project is required unless the user switches to staff.
        mPresenter.switchTab(ll_security_project, tv_security_guard, tv_security_staff, guardMode);

        // Only edits to the code field re-evaluate the next-step button, reading the phone field
        // at that moment. Both must be non-empty to enable it.
        ed_phone_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 监听edittext变化后执行的操作
                String phone = ed_phone_mation.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(s.toString())) {
                    tv_next_step.setEnabled(true);
                    tv_next_step.setBackgroundResource(R.drawable.bg_blue_5);
                } else {
                    tv_next_step.setBackgroundResource(R.drawable.bg_gray_c1_5);
                    tv_next_step.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The result arrives later as updateType 300. Until then, tapping the project row takes
        // the empty-list branch.
        mPresenter.loadProjects(companyId);
    }

    @Override
    @OnClick({R.id.tv_review_progress, R.id.tv_next_step,
            R.id.ll_security_project, R.id.tv_security_guard, R.id.tv_security_staff,
            R.id.tv_verification_code})
    public void onClick(View view) {
        // When the base class reports true, the click is ignored entirely.
        if (super.onViewClick()) {
            return;
        }
        super.onClick(view);
        // Both fields are read up front because the next-step and send-code branches each need
        // them.
        String phone = ed_phone_mation.getText().toString().trim();
        String code = ed_phone_code.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_security_guard:
                // 保安
                selectedProjectId = -1;
                tv_security_project.setText("");
                guardMode = true;
                mPresenter.switchTab(ll_security_project, tv_security_guard, tv_security_staff, guardMode);
                break;
            case R.id.tv_security_staff:
                // 工作人员
                selectedProjectId = -1;
                tv_security_project.setText("");
                guardMode = false;
                mPresenter.switchTab(ll_security_project, tv_security_guard, tv_security_staff, guardMode);
                break;
            case R.id.tv_next_step: {
                // 下一步
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Before any send and after the countdown ends, next step is refused even when a
                // code was typed.
                if (TextUtils.isEmpty(code) || !codeSent) {
                    showToast("请获取验证码");
                    return;
                }
                String projectName = tv_security_project.getText().toString().trim();
                // Only guards need a project, and the check fails only when both the name text is
                // empty and the id is -1. A staff user passes with id -1, which is later forwarded
                // as projId.
                if (guardMode && (TextUtils.isEmpty(projectName) && selectedProjectId == -1)) {
                    showToast("请选择入职项目");
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("code", code);
                params.put("companyId", companyId);
                params.put("mobile", phone);
                params.put("type", guardMode ? "1" : "2");//1保安类 2工作人员
                mPresenter.validateArchives(params);
                break;
            }

            case R.id.ll_security_project:
                // 弹框选择项目名称
                if (projects == null || projects.size() == 0) {
                    showContent("暂无入职项目");
                    // 调接口，加载项目列表
                    mPresenter.loadProjects(companyId);
                    return;
                }
                // The picker's callback sets both the id that is sent onward and the name that the
                // guard check above reads.
                new InformationWheelView(UserInformationActivity.this, projects,
                        new InformationWheelView.PublicWheelViewListener() {
                            @Override
                            public void submit(ProjectByCompanyIdModel model) {
                                // 返回的项目匹配id
                                selectedProjectId = model.getId();
                                tv_security_project.setText(model.getName());
                            }
                        }).show();
                break;
            case R.id.tv_review_progress:
                // The review-progress screen receives the same companyId this screen was opened
                // with.
                startActivity(new Intent(mContext, AuditCodeActivity.class)
                        .putExtra("companyId", companyId));
                break;
            case R.id.tv_verification_code: {
                // 获取验证码[倒计时]
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // The mobile format is checked only before sending a code. The next-step branch
                // checks only that the phone is non-empty.
                if (!IdCardUtils.isMobileNumber(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("captcha", "");
                params.put("checkKey", "");
                params.put("mobile", phone);
                params.put("type", "USER_ARCHIVES_VALIDATE");
                // The button stays enabled until the presenter reports type 100, because
                // startCountdown is what disables it.
                mPresenter.sendCaptcha(params);
                break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops onTick and onFinish from running while the activity is stopped, and the
        // button is restored by hand.
        if (countDownTimer != null) {
            tv_verification_code.setBackgroundResource(R.drawable.bg_blue_25);
            tv_verification_code.setEnabled(true);
            tv_verification_code.setText("获取验证码");
            countDownTimer.cancel();
        }
    }

    @Override
    public void updateUi(Object data, int updateType) {// 100---发送成功, 200---进入初步审核，300---加载项目列表
        if (updateType == 100) {
            // 在获取验证码调用会成功回调处调用：发送成功才计时
            showMsg("发送成功");
            startCountdown();
        }
        if (updateType == 200) {
            // A null model or a model without a temporary record ends the callback silently, with
            // no navigation.
            ValidatUserArchivesModel validatModel = (ValidatUserArchivesModel) data;

            if (validatModel == null) {
                return;
            }
            if (validatModel.getUserArchivesTmp() == null) {
                return;
            }
            // Status 3 opens the guard form or the staff form, depending on the current mode, with
            // the model and the selected project id. Any other status opens the audit progress
            // screen with only the temporary DTO.
            if (3 == validatModel.getUserArchivesTmp().getStatus().intValue()) {
                startActivity(new Intent(mContext, guardMode ?
                        UserBasicInformationActivity.class : UserStaffActivity.class)
                        .putExtra("ValidatUserArchivesModel", validatModel)
                        .putExtra("projId", this.selectedProjectId));
                return;
            }
            // 提示审核中
            startActivity(new Intent(mContext, AuditProgressActivity.class)
                    .putExtra("ValidatUserArchivesModel", validatModel.getUserArchivesTmp()));
        }
        if (updateType == 300) {
            // Each load replaces the whole list through an unchecked cast.
            projects = (List<ProjectByCompanyIdModel>) data;
        }
        // Type 554 sends the user to the login screen and closes this one.
        if (updateType == 554) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        }
    }
}

/*
 * Edits one work-history entry in a form and returns it to the caller as an activity result. An
 * entry passed in the intent under "UserJobHistoryTmpsDTO" puts the screen in edit mode with a
 * delete button, and updateUi copies it into the fields with code 1001. The start and stop pickers
 * each write a Date and a formatted string, and each picker is handed the other's date. Saving or
 * deleting calls rightClick, which checks the six values unless deleting, records the action on
 * the entry and finishes with result code 200.
 */
package com.velsatra.dingdongoa.activity.information.staff;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;

import app.contract.UpdateView;
import app.di.work.InputLimitPresenter;
import app.util.DateUtils;

import java.util.Date;

/**
 * 添加工作经历
 */
public class StaffAddWorkActivity extends BaseMVPActivity<InputLimitPresenter> implements UpdateView<Object> {


    @BindView(R.id.ed_company_name)
    public EditText ed_company_name;
    @BindView(R.id.ed_department)
    public EditText ed_department;
    @BindView(R.id.ed_content_work)
    public EditText ed_content_work;
    @BindView(R.id.ed_resign_reason)
    public EditText ed_resign_reason;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_stop_time)
    public TextView tv_stop_time;

    /**
     * "del" marks an entry loaded from the intent; before rightClick runs, onClick replaces it
     * with "add", "update" or "del".
     */
    public String action;
    /**
     * Only the pickers assign these; updateUi fills the strings but leaves both dates null.
     */
    public Date startDate, endDate;
    public String startTime, endTime;
    /**
     * Sent back in the result; rightClick allocates it for a new entry.
     */
    public ValidatUserArchivesModel.UserJobHistoryTmpsDTO jobHistoryTmp;

    @Override
    public void initInject() {
        super.initInject();
        // Supplies mPresenter, which initialize dereferences directly.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this)).build().injectStaffAddWorkActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_add_work;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("添加工作经历");

        jobHistoryTmp = (ValidatUserArchivesModel.UserJobHistoryTmpsDTO) getIntent().getSerializableExtra("UserJobHistoryTmpsDTO");
        if (jobHistoryTmp != null) {
            action = "del";
            showRightButton("删除", R.color.blue);
        }

        // Caps are 30 for company, 20 for department, 200 for job content and 100 for the leaving
        // reason; updateUi's case labels use the same numbers.
        InputLimitPresenter inputPresenter = mPresenter;
        inputPresenter.limitInputLength(ed_company_name, 30);
        inputPresenter.limitInputLength(ed_department, 20);
        inputPresenter.limitInputLength(ed_content_work, 200);
        inputPresenter.limitInputLength(ed_resign_reason, 100);
        // 1001: fill the form from the passed-in record
        updateUi(jobHistoryTmp, 1001);
    }

    @Override
    @OnClick({R.id.tv_add_save, R.id.tv_bt_right, R.id.tv_start_time, R.id.tv_stop_time})
    public void onClick(View view) {
        // A true result from the base onViewClick ends the handling here.
        if (super.onViewClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_add_save:
                // Saving a loaded entry, or retrying a save that already became "update", yields
                // "update". A new entry yields "add", even after a failed attempt.
                action = TextUtils.equals("del", action) || TextUtils.equals("update", action) ? "update" : "add";
                rightClick();
                break;
            case R.id.tv_bt_right:
                // Delete bypasses validation and returns the entry unchanged except for its
                // action.
                action = "del";
                rightClick();
                break;
            case R.id.tv_start_time:
                // The start picker gets the end date chosen so far, which is null at first.
                new TimeSelectorView(mContext, 1002, null, endDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startDate =date;
                        startTime =DateUtils.formatDate(date.getTime());
                        tv_start_time.setText(startTime);
                        tv_start_time.setTextColor(mContext.getResources().getColor(R.color._333333));

                    }
                }).showView(new Date());
                break;
            case R.id.tv_stop_time:
                // A loaded entry shows its start text, but startDate is still null, so the stop
                // picker is refused until a start time is picked here.
                if (startDate == null) {
                    showError("您还未选择开始时间");
                    return;
                }
                new TimeSelectorView(mContext, 1002, startDate, null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endDate=date;
                        endTime =DateUtils.formatDate(date.getTime());
                        tv_stop_time.setText(endTime);
                        tv_stop_time.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }
                }).showView(new Date());
                break;
        }
    }

    @Override
    public void rightClick() {
        // A fresh entry is created when none came in and is then filled by the checks below.
        if (jobHistoryTmp == null) {
            jobHistoryTmp = new ValidatUserArchivesModel.UserJobHistoryTmpsDTO();
        }
        // The order is company, start, end, department, job content, leaving reason. The first
        // blank value shows its prompt and returns without finishing. Setters that already ran
        // stay on the entry, so a blank department leaves the company and both times written.
        if (!TextUtils.equals("del", action)) {

            String companyName = ed_company_name.getText().toString().trim();
            if (TextUtils.isEmpty(companyName)) {
                showError("请输入公司名称");
                return;
            }
            jobHistoryTmp.setCompany(companyName);

            if (TextUtils.isEmpty(startTime)) {
                showError("请选择开始时间");
                return;
            }
            jobHistoryTmp.setStartTime(startTime);


            // Like the start check, this tests the string, so a loaded stop time passes without a
            // new pick.
            if (TextUtils.isEmpty(endTime)) {
                showError("请选择结束时间");
                return;
            }
            jobHistoryTmp.setEndTime(endTime);


            String department = ed_department.getText().toString().trim();
            if (TextUtils.isEmpty(department)) {
                showError("请输入部门");
                return;
            }
            jobHistoryTmp.setDept(department);

            String content_work = ed_content_work.getText().toString().trim();
            if (TextUtils.isEmpty(content_work)) {
                showError("请输入工作内容");
                return;
            }
            jobHistoryTmp.setJobDetail(content_work);


            String resign_reason = ed_resign_reason.getText().toString().trim();
            if (TextUtils.isEmpty(resign_reason)) {
                showError("请输入离职原因");
                return;
            }
            jobHistoryTmp.setQuitReason(resign_reason);

        }

        // Result code 200 marks a work entry, while the training form uses 300; the key is the one
        // read in initialize.
        jobHistoryTmp.setAddUpdateDel(action);
        setResult(200,
                new Intent(mContext, UserStaffActivity.class).putExtra("UserJobHistoryTmpsDTO", jobHistoryTmp));
        finish();
    }

    @Override
    public void updateUi(Object data, int action) {
        switch (action) {
            case 20:
            case 30:
            case 100:
            case 200:
                // The code is part of the message, e.g. 30 shows "超出限制30个字".
                showError("超出限制" + action + "个字");
                break;

            case 1001:
                // Nothing was passed in, so a new entry leaves the form blank.
                if (jobHistoryTmp== null) {
                    return;
                }
                String company = jobHistoryTmp.getCompany();
                if (!TextUtils.isEmpty(company)) {
                    ed_company_name.setText(company);
                }

                String department = jobHistoryTmp.getDept();
                if (!TextUtils.isEmpty(department)) {
                    ed_department.setText(department);
                }

                String jobDetail = jobHistoryTmp.getJobDetail();
                if (!TextUtils.isEmpty(jobDetail)) {
                    ed_content_work.setText(jobDetail);
                }

                // Copied into the fields even when empty and only the view update is skipped, so
                // rightClick sees exactly the loaded times.
                startTime = jobHistoryTmp.getStartTime();
                if (!TextUtils.isEmpty(startTime)) {
                    tv_start_time.setText(startTime);
                }

                endTime = jobHistoryTmp.getEndTime();
                if (!TextUtils.isEmpty(endTime)) {
                    tv_stop_time.setText(endTime);
                }

                String quitReason = jobHistoryTmp.getQuitReason();
                if (!TextUtils.isEmpty(quitReason)) {
                    ed_resign_reason.setText(quitReason);
                }
                break;
        }
    }
}

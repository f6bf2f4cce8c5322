/*
 * Edits one training-history entry in a form and hands it back to the calling screen as an
 * activity result instead of saving it. initialize reads an optional serialized entry from the
 * intent. When one is present, it marks the action as "del", shows a delete button and copies the
 * entry into the form through updateUi with code 1001. The two time pickers keep
 * startDate/startTime and endDate/endTime, and each picker is given the other's date. Save and
 * delete both end in rightClick, which validates unless deleting, stamps the action on the entry,
 * returns it with result code 300 and finishes.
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
import app.di.work.LengthLimitPresenter;
import app.util.DateUtils;

import java.util.Date;

/**
 * 添加培训经历
 */
public class StaffAddTrainingActivity extends BaseMVPActivity<LengthLimitPresenter> implements UpdateView<Object> {


    @BindView(R.id.ed_cultivateName)
    public EditText ed_cultivateName;
    @BindView(R.id.ed_cultivateCompany)
    public EditText ed_cultivateCompany;
    @BindView(R.id.ed_cultivateDetail)
    public EditText ed_cultivateDetail;
    @BindView(R.id.ed_cultivateScore)
    public EditText ed_cultivateScore;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_stop_time)
    public TextView tv_stop_time;

    /**
     * Null for a new entry and "del" once an entry arrives in the intent; onClick turns it into
     * "add", "update" or "del" just before rightClick reads it.
     */
    public String action;
    /**
     * Only the pickers set these, never a loaded entry, so after opening an existing entry
     * startDate stays null until the start time is picked again.
     */
    public Date startDate, endDate;
    public String startTime, endTime;
    /**
     * The entry being edited and the same object sent back in the result; rightClick creates it
     * when nothing was passed in.
     */
    public ValidatUserArchivesModel.UserCultivateTmpsDTO cultivateTmp;

    @Override
    public void initInject() {
        super.initInject();
        // Injects this activity, which supplies mPresenter; initialize calls the presenter
        // directly, so it needs this injection first.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this)).build().injectStaffAddTrainingActivity(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_add_training;
    }


    @Override
    public void initialize() {
        showReturn();
        setTitle("添加培训经历");

        cultivateTmp = (ValidatUserArchivesModel.UserCultivateTmpsDTO) getIntent().getSerializableExtra("UserCultivateTmpsDTO");
        if (cultivateTmp != null) {
            action = "del";
            showRightButton("删除", R.color.blue);
        }

        // Caps are 30 for the name, 20 for the organisation, 200 for the content and 100 for the
        // score; the same four numbers appear as case labels in updateUi.
        LengthLimitPresenter limitPresenter = mPresenter;
        limitPresenter.limitInputLength(ed_cultivateName, 30);
        limitPresenter.limitInputLength(ed_cultivateCompany, 20);
        limitPresenter.limitInputLength(ed_cultivateDetail, 200);
        limitPresenter.limitInputLength(ed_cultivateScore, 100);

        // 1001: fill the form from the passed-in record
        updateUi(cultivateTmp, 1001);
    }

    @Override
    @OnClick({R.id.tv_add_save, R.id.tv_bt_right, R.id.tv_start_time, R.id.tv_stop_time})
    public void onClick(View view) {
        // When the base class's onViewClick returns true, the click is dropped before the base
        // onClick or any branch runs.
        if (super.onViewClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_add_save:

                // An entry from the intent ("del"), or a save that already failed validation as
                // "update", is saved as "update". Anything else is saved as "add", including a new
                // entry after a failed save.
                action = TextUtils.equals("del", action) || TextUtils.equals("update", action) ? "update" : "add";
                rightClick();
                break;
            case R.id.tv_bt_right:

                // Deleting skips every field check in rightClick, so the entry is returned as it
                // arrived apart from its action.
                action = "del";
                rightClick();
                break;
            case R.id.tv_start_time:
                // The start picker gets the end date picked so far, or null. A pick stores the
                // Date and its formatted string and shows the string in the darker text colour.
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
                // Only a picked start time sets startDate, so this also fires for a loaded entry
                // whose start text is shown but was not re-picked.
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
        // Builds an empty entry when none was passed in, so a new record is filled field by field
        // below.
        if (cultivateTmp == null) {
            cultivateTmp = new ValidatUserArchivesModel.UserCultivateTmpsDTO();
        }
        // Checks run in the order name, start, end, organisation, content, score. The first empty
        // one shows its message and returns with the screen still open. Values checked before it
        // are already written to the entry, so a missing organisation leaves the name and both
        // times set on it.
        if (!TextUtils.equals("del", action)) {

            String cultivateName = ed_cultivateName.getText().toString().trim();
            if (TextUtils.isEmpty(cultivateName)) {
                showError("请输入培训名称");
                return;
            }
            cultivateTmp.setCultivateName(cultivateName);

            // Tests the string, not startDate, so times copied from a loaded entry pass without
            // being re-picked.
            if (TextUtils.isEmpty(startTime)) {
                showError("请选择开始时间");
                return;
            }
            cultivateTmp.setStartTime(startTime);


            if (TextUtils.isEmpty(endTime)) {
                showError("请选择结束时间");
                return;
            }
            cultivateTmp.setEndTime(endTime);


            String cultivateCompany = ed_cultivateCompany.getText().toString().trim();
            if (TextUtils.isEmpty(cultivateCompany)) {
                showError("请输入培训机构");
                return;
            }
            cultivateTmp.setCultivateCompany(cultivateCompany);

            String cultivateDetail = ed_cultivateDetail.getText().toString().trim();
            if (TextUtils.isEmpty(cultivateDetail)) {
                showError("请输入培训内容");
                return;
            }
            cultivateTmp.setCultivateDetail(cultivateDetail);


            String cultivateScore = ed_cultivateScore.getText().toString().trim();
            if (TextUtils.isEmpty(cultivateScore)) {
                showError("请输入培训成绩");
                return;
            }
            cultivateTmp.setCultivateScore(cultivateScore);

        }

        // Result code 300 separates this entry from the work-history form, which returns 200; the
        // extra key matches the one read in initialize.
        cultivateTmp.setAddUpdateDel(action);
        setResult(300,
                new Intent(mContext, UserStaffActivity.class).putExtra("UserCultivateTmpsDTO", cultivateTmp));
        finish();
    }

    @Override
    public void updateUi(Object data, int action) {
        switch (action) {
            case 20:
            case 30:
            case 100:
            case 200:
                // The code itself is printed, e.g. 200 gives "超出限制200个字".
                showError("超出限制" + action + "个字");
                break;

            case 1001:
                if (cultivateTmp == null) {
                    return;
                }
                String cultivateName = cultivateTmp.getCultivateName();
                if (!TextUtils.isEmpty(cultivateName)) {
                    ed_cultivateName.setText(cultivateName);
                }

                String cultivateCompany = cultivateTmp.getCultivateCompany();
                if (!TextUtils.isEmpty(cultivateCompany)) {
                    ed_cultivateCompany.setText(cultivateCompany);
                }

                String cultivateDetail = cultivateTmp.getCultivateDetail();
                if (!TextUtils.isEmpty(cultivateDetail)) {
                    ed_cultivateDetail.setText(cultivateDetail);
                }

                // Assigned even when empty, so the fields always mirror the loaded entry; only the
                // text views skip empty values.
                startTime = cultivateTmp.getStartTime();
                if (!TextUtils.isEmpty(startTime)) {
                    tv_start_time.setText(startTime);
                }

                endTime = cultivateTmp.getEndTime();
                if (!TextUtils.isEmpty(endTime)) {
                    tv_stop_time.setText(endTime);
                }

                String cultivateScore = cultivateTmp.getCultivateScore();
                if (!TextUtils.isEmpty(cultivateScore)) {
                    ed_cultivateScore.setText(cultivateScore);
                }
                break;
        }
    }
}

/*
 * Collects an overtime request (reason, start and end time, holiday flag, per-day hour lengths and
 * chosen people) and passes it to the presenter for submission. initialize prepares the views, may
 * prefill from a MobileOvertimeInfoModel extra, and asks for the approval process. Presenter
 * results come back through updateUi, keyed by request code. Picking times clears overtimeLengths
 * and queries the lengths for the range. updateUi turns the answer into either one editable hour
 * field or a per-day list with a summed total. overtimeLengths is the state that the hour field,
 * the adapter callback and the submit all read and write.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.selravel.MobileOvertimeInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.selravel.OvertimeUserModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProcessConditionsModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.OvertimeInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.OvertimeLengthModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.SearchModel;
import com.velsatra.dingdongoa.activity.work.submit.selravel.PersonnelSelectionActivity;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.RecyclerViewSpacesItemDecoration;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;

import androidx.annotation.Nullable;

import app.adapter.ApproveProcessAdapter;
import app.overtime.select.OvertimeLengthAdapter;
import app.contract.UpdateView;
import app.work.presenter.WorkSubmitPresenter;
import app.util.DateUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 加班申请
 */
public class AddSelraVelActivity extends BaseMVPActivity<WorkSubmitPresenter> implements UpdateView<Object> {

    @BindView(R.id.etv_aawo_reason)
    public EditTextView etv_aawo_reason;
    @BindView(R.id.tv_aawo_startTime)
    public TextView tv_aawo_startTime;
    @BindView(R.id.tv_aawo_endTime)
    public TextView tv_aawo_endTime;
    @BindView(R.id.mrv_aawo_approval_process)
    public MyRecyclerView mrv_aawo_approval_process;

    /**
     * Both stay null until picked or prefilled. The end picker refuses to open without a start
     * time, and submit refuses to run without either.
     */
    public Date startTime, endTime;//时间日期对象  加班开始、结束时间

    @BindView(R.id.cb_aawo_checkTrue)
    public CheckBox cb_aawo_checkTrue;//是
    @BindView(R.id.cb_aawo_checkFalse)
    public CheckBox cb_aawo_checkFalse;//否
    /**
     * Kept in step with the two check boxes, so exactly one box is checked. It is sent as 1 for
     * true and 0 for false.
     */
    public boolean isHoliday;//是否节假日或周末

    @BindView(R.id.tv_aawo_overtime_hours)
    public TextView tv_aawo_overtime_hours;//加班时长
    @BindView(R.id.etv_aawo_overtime_hours)
    public EditTextView etv_aawo_overtime_hours;//加班时长
    @BindView(R.id.mrv_aawo_overtime_hours)
    public MyRecyclerView mrv_aawo_overtime_hours;
    public OvertimeLengthAdapter overtimeAdapter;
    /**
     * Editable copies of the lengths from the last query. The hour field edits index 0 and the
     * adapter callback edits by position. While the list is empty, submission is blocked.
     */
    public List<OvertimeLengthModel> overtimeLengths;//查询到的加班时长 对象model
    /**
     * Set only when a query returns a single entry, and it is the fetched object rather than its
     * editable copy, so it keeps the queried value as the cap for typed hours. It is null while
     * the last query returned several entries or none.
     */
    public OvertimeLengthModel selectedLength;

    /**
     * Set only from the prefill extra; otherwise it stays null and is sent as it is.
     */
    public String processId;//审批流程id
    /**
     * Filled only from the personnel picker result, and replaced rather than appended on each
     * pick.
     */
    public List<OvertimeUserModel> users = new ArrayList<>();//选择的加班人员
    public ApproveProcessAdapter approvalAdapter;

    @Override
    public int getLayoutId() {return R.layout.activity_add_work_overtime;}

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectAddSelraVelActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("加班申请");
        showRightButton("选择人员", R.color._999999);

        // Starts as not a holiday; the prefill below may switch it.
        isHoliday = false;
        cb_aawo_checkTrue.setChecked(isHoliday);
        cb_aawo_checkFalse.setChecked(!isHoliday);

        // By default the read-only total is shown, and the editable field appears only when
        // exactly one length applies.
        etv_aawo_overtime_hours.setVisibility(View.GONE);
        tv_aawo_overtime_hours.setVisibility(View.VISIBLE);
        etv_aawo_reason.setMaxLength(100);
        overtimeAdapter = new OvertimeLengthAdapter(mContext, lengthListener);
        mrv_aawo_overtime_hours.addItemDecoration(new RecyclerViewSpacesItemDecoration());
        mrv_aawo_overtime_hours.setAdapter(overtimeAdapter);

        mrv_aawo_approval_process.addItemDecoration(new RecyclerViewSpacesItemDecoration());

        approvalAdapter = new ApproveProcessAdapter(mContext);
        mrv_aawo_approval_process.setAdapter(approvalAdapter);

        etv_aawo_overtime_hours.addTextChange(new EditTextView.TextChange() {
            @Override
            public void textChange(String data) {
                // Typing writes straight into the first editable copy: an empty field stores 0 and
                // "6" stores 6. The size check skips the write while the list is empty.
                if (overtimeLengths.size() > 0){
                    if (StringUtils.isEmpty(data)){
                        overtimeLengths.get(0).setLength(0);
                    }else{
                        overtimeLengths.get(0).setLength(Integer.valueOf(data));
                    }
                }
            }
        });
        etv_aawo_overtime_hours.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On losing focus, a value above the queried maximum is clamped. With a maximum of
                // 8, typing 10 shows an error and rewrites the field to "8". On gaining focus, the
                // cursor moves to the end of the text.
                if (!hasFocus){
                    if (StringUtils.isEmpty(etv_aawo_overtime_hours.getText().toString().trim())){
                        return;
                    }
                    if (selectedLength != null && selectedLength.getLength() < Integer.valueOf(etv_aawo_overtime_hours.getText().toString().trim())){
                        showError("已超过最大加班时长，默认改为最大时长");
                        etv_aawo_overtime_hours.setText(selectedLength.getLength() + "");
                    }
                }else{
                    etv_aawo_overtime_hours.setSelection(etv_aawo_overtime_hours.getText().length());
                }
            }
        });

        MobileOvertimeInfoModel overtimeInfo = getIntent().getParcelableExtra("MobileOvertimeInfoModel");
        // Prefill restores the times, holiday flag and reason, and takes the extra's length list
        // directly as the editable list. It shows the editable field when that list holds exactly
        // one entry.
        if (overtimeInfo == null){
            overtimeLengths = new ArrayList<>();
        }else{
            processId = overtimeInfo.getProcessId();
            overtimeLengths = overtimeInfo.getOvertimeLength();
            startTime = new Date(overtimeInfo.getStartTimeLong());
            tv_aawo_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
            tv_aawo_startTime.setText(DateUtils.formatDateTime(startTime.getTime()));
            endTime = new Date(overtimeInfo.getEndTimeLong());
            tv_aawo_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
            tv_aawo_endTime.setText(DateUtils.formatDateTime(endTime.getTime()));

            if (1 == overtimeLengths.size()){
                etv_aawo_overtime_hours.setVisibility(View.VISIBLE);
                etv_aawo_overtime_hours.setText("");
                tv_aawo_overtime_hours.setVisibility(View.GONE);
            }
            if (1 == overtimeInfo.getIsHoliday()){
                isHoliday = true;
                cb_aawo_checkTrue.setChecked(isHoliday);
                cb_aawo_checkFalse.setChecked(!isHoliday);
            }
            etv_aawo_reason.setText(overtimeInfo.getReason());
        }

        // The approval process loads first. Its branch in updateUi then queries the lengths again
        // when the prefill supplied some.
        startLoading();
        mPresenter.loadApproveProcess(new MobileProcessConditionsModel(5,""));
    }

    /**
     * Called by the length adapter when a per-day length changes. It stores the value and sums
     * every entry again. For example, lengths 5, 5, 8 with position 2 set to 4 show 14.
     */
    public OvertimeLengthAdapter.LengthChangeListener lengthListener = new OvertimeLengthAdapter.LengthChangeListener() {
        @Override
        public void onLengthChanged(int position, int length) {
            overtimeLengths.get(position).setLength(length);
            int totalHours = 0;
            for (OvertimeLengthModel lengthModel : overtimeLengths) {
                totalHours += lengthModel.getLength();
            }
            tv_aawo_overtime_hours.setText(totalHours + "");
        }
    };

    @OnClick({R.id.bt_aawo_submitSelraVel,R.id.ll_aawo_startTime,R.id.ll_aawo_endTime,R.id.ll_aawo_checkTrue,R.id.ll_aawo_checkFalse})
    public void onViewClick(View view){
        // A true result from the base class stops any handling of this click.
        if (super.onViewClick()){
            return;
        }
        switch (view.getId()){
            case R.id.bt_aawo_submitSelraVel://提交加班申请信息
                // Validation stops at the first missing item, checked in this order: reason, start
                // time, end time, then queried lengths.
                String reason = etv_aawo_reason.getText().toString().trim();
                if (StringUtils.isEmpty(reason)) {
                    showError("请输入加班事由");
                    break;
                }
                if (startTime == null) {
                    showError("您还未选择开始时间");
                    break;
                }
                if (endTime == null) {
                    showError("您还未选择结束时间");
                    break;
                }
                if (overtimeLengths.size() == 0){
                    showError("未查询到加班时长，请重新选择时间设置");
                    break;
                }

                OvertimeInfoModel model = new OvertimeInfoModel();
                model.setStartTime(DateUtils.formatDateTime(startTime.getTime()));
                model.setEndTime(DateUtils.formatDateTime(endTime.getTime()));
                // With one length, the hours come from that entry, which the hour field keeps up
                // to date. With several, they are parsed from the shown total, and an empty total
                // gives 0.
                int totalHour = 0;
                if (1 == overtimeLengths.size()){
                    totalHour = overtimeLengths.get(0).getLength();
                }else {
                    if (!StringUtils.isEmpty(tv_aawo_overtime_hours.getText().toString().trim())){
                        totalHour = Integer.valueOf(tv_aawo_overtime_hours.getText().toString().trim());
                    }
                }
                model.setDuration(totalHour);
                model.setOvertimeLength(overtimeLengths);
                model.setProcessId(processId);
                model.setIsHoliday(isHoliday ? 1: 0);
                model.setReason(reason);
                model.setUsers(users);
                mPresenter.submitOvertimeInfo(model);

                break;
            case R.id.ll_aawo_startTime://加班开始时间选择
                // The start picker gets the current end time in the slot where the end picker gets
                // the start time. Once both times exist, a new start clears the lengths and
                // queries them again.
                TimeSelectorView startTimeSelector = new TimeSelectorView(mContext, 1003, null, endTime, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startTime = date;
                        tv_aawo_startTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                        tv_aawo_startTime.setText(DateUtils.formatDateTime(startTime.getTime()));
                        if (endTime != null){
                            overtimeLengths.clear();
                            mPresenter.loadOvertimeLength(DateUtils.formatDateTime(startTime.getTime()),DateUtils.formatDateTime(endTime.getTime()));
                        }
                    }
                });
                // With no start yet, the picker opens on the current time after a
                // format-then-parse pass through DateUtils.
                startTimeSelector.showView(startTime == null ? new Date(DateUtils.parseDateTime(DateUtils.formatDateTime(new Date().getTime()))) : startTime);
                break;
            case R.id.ll_aawo_endTime://加班结束时间选择时间
                // The end picker needs a start time, which it is given. It opens on the end time
                // or, if there is none, on the start time.
                if (startTime == null){
                    showError("您还未选择开始时间");
                    break;
                }
                TimeSelectorView endTimeSelector = new TimeSelectorView(mContext,1003,startTime,null,new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = date;
                        tv_aawo_endTime.setTextColor(mContext.getResources().getColor(R.color._333333));
                        tv_aawo_endTime.setText(DateUtils.formatDateTime(endTime.getTime()));
                        // Clearing before the query makes updateUi rebuild the list from the fresh
                        // data instead of keeping old edits.
                        overtimeLengths.clear();
                        mPresenter.loadOvertimeLength(DateUtils.formatDateTime(startTime.getTime()),DateUtils.formatDateTime(endTime.getTime()));
                    }
                });
                endTimeSelector.showView(endTime == null ? startTime : endTime);
                break;
            // The two rows act as a radio pair: each sets the flag and checks only its own box.
            case R.id.ll_aawo_checkTrue:
                isHoliday = true;
                cb_aawo_checkTrue.setChecked(isHoliday);
                cb_aawo_checkFalse.setChecked(!isHoliday);
                break;
            case R.id.ll_aawo_checkFalse:
                isHoliday = false;
                cb_aawo_checkTrue.setChecked(isHoliday);
                cb_aawo_checkFalse.setChecked(!isHoliday);
                break;
        }
    }
    @Override
    public void rightClick() {
        super.rightClick();
        // Opens the personnel picker, whose chosen people return through onActivityResult.
        startActivityForResult(new Intent(mContext, PersonnelSelectionActivity.class), 12000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keeps the picked people for the submit, and resets both times and the hour display to
        // the unselected state.
        if(resultCode == 12000){
            // The result is taken when the result code, not the request code, equals 12000. The
            // people list is then rebuilt from the returned selectPeoples extra.
            users.clear();
            for (SearchModel people : data.<SearchModel>getParcelableArrayListExtra("selectPeoples")) {
                OvertimeUserModel user = new OvertimeUserModel();
                user.setUserId(people.getUserId());
                user.setUserName(people.getUserName());
                user.setHead(people.getUserHead());
                users.add(user);
            }
            tv_aawo_startTime.setText("请选择时间");
            tv_aawo_startTime.setTextColor(getResources().getColor(R.color._C1C1CB));
            tv_aawo_endTime.setText("请选择时间");
            tv_aawo_endTime.setTextColor(getResources().getColor(R.color._C1C1CB));
            etv_aawo_overtime_hours.setText("");
            overtimeAdapter.setData(new ArrayList<OvertimeLengthModel>(),overtimeLengths);
            tv_aawo_overtime_hours.setVisibility(View.VISIBLE);
            etv_aawo_overtime_hours.setVisibility(View.GONE);
            // With both times null, submit refuses to run until both times are picked again, and
            // the second pick starts a new length query.
            startTime = null;
            endTime = null;
        }
    }
    @Override
    public void updateUi(Object data, int requestCode) {
        switch (requestCode) {
            // The data is handled as the approval-process list. When lengths are already present,
            // as after a prefill, they are queried again for the stored range without clearing, so
            // a result of the same size keeps the prefilled values.
            case 500018:
                List approveProcesses = (List) data;
                approvalAdapter.setProcesses(approveProcesses);
                if (overtimeLengths.size() != 0){
                    //查询加班日历
                    mPresenter.loadOvertimeLength(DateUtils.formatDateTime(startTime.getTime()),DateUtils.formatDateTime(endTime.getTime()));
                }
                break;
            case 500038://查询日历返回数据集合
                //该数据可能是 5、5、8、8、8、8等分开计算加班时长的数组，若不是  重新赋值
                selectedLength = null;
                List<OvertimeLengthModel> lengths = (List<OvertimeLengthModel>) data;
                // The copies are rebuilt only when the list is empty or the count has changed. For
                // example, editable [5, 5] with result [8, 8] keeps 5 and 5, while result [8, 8,
                // 8] replaces them with three copies of 8.
                if (overtimeLengths.size() == 0 || lengths.size() != overtimeLengths.size()){
                    overtimeLengths.clear();
                    for (OvertimeLengthModel overtimeLength : lengths) {
                        OvertimeLengthModel model = new OvertimeLengthModel();
                        model.setLength(overtimeLength.getLength());
                        model.setDate(overtimeLength.getDate());
                        overtimeLengths.add(model);
                    }
                }
                int totalHour = 0;
                if (1 == lengths.size()){
                    // With one entry, that entry becomes the maximum for the editable field, which
                    // is filled with its value and shown in place of the total.
                    selectedLength = lengths.get(0);
                    overtimeAdapter.setData(new ArrayList<OvertimeLengthModel>(),overtimeLengths);
                    etv_aawo_overtime_hours.setVisibility(View.VISIBLE);
                    etv_aawo_overtime_hours.setText(selectedLength.getLength() + "");
                    tv_aawo_overtime_hours.setVisibility(View.GONE);
                }else {
                    // With several entries, the adapter gets both the fetched and the editable
                    // lists, and the total is summed from the editable copies. For example, 5 + 5
                    // + 8 gives 18.
                    overtimeAdapter.setData(lengths,overtimeLengths);
                    tv_aawo_overtime_hours.setVisibility(View.VISIBLE);
                    etv_aawo_overtime_hours.setVisibility(View.GONE);
                    for (OvertimeLengthModel overtimeLength : overtimeLengths) {
                        totalHour += overtimeLength.getLength();
                    }
                    tv_aawo_overtime_hours.setText(totalHour + "");
                }
                break;
            case 500039:
                // Shows the message carried in the BaseBean, then closes the screen.
                showError(((BaseBean) data).getMsg());
                finish();
                break;
        }
    }

}

package com.velsatra.dingdongoa.activity.work.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddSelraVelActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.selravel.MobileOvertimeInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.selravel.OvertimeUserModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.work.adapter.OvertimeLengthAdapter;

/**
 * @Description:  加班详情
 */
public class SelraVelDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    public TextView startTimeView, endTimeView, durationView, isHolidayView, usersView, reasonView;
    public MyRecyclerView overtimeLengthList;
    public OvertimeLengthAdapter overtimeLengthAdapter;

    public String processId, newsId, taskId;

    public MobileOvertimeInfoModel overtimeInfo;

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectSelraVelActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                overtimeInfo = (MobileOvertimeInfoModel) data;
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_selra_vel_details;
    }

    @Override
    public void initView(View view) {
        setTitle("加班详情");
        showReturn();

        overtimeLengthAdapter = new OvertimeLengthAdapter(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        startTimeView = (TextView) view.findViewById(R.id.tv_startTime);
        endTimeView = (TextView) view.findViewById(R.id.tv_endTime);
        durationView = (TextView) view.findViewById(R.id.tv_duration);
        isHolidayView = (TextView) view.findViewById(R.id.tv_isHoliday);
        usersView = (TextView) view.findViewById(R.id.tv_users);
        reasonView = (TextView) view.findViewById(R.id.tv_reason);
        overtimeLengthList = (MyRecyclerView) view.findViewById(R.id.rv_overtimeLength);

        overtimeLengthList.setAdapter(overtimeLengthAdapter);

        mPresenter.loadOvertimeInfo(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        switch (action) {
            case "submit":  //修改后重新提交
                Bundle bundle = new Bundle();
                bundle.putParcelable("MobileOvertimeInfoModel", overtimeInfo);
                startActivity(mContext, AddSelraVelActivity.class, bundle, true);
                break;
            default:
                decide(action, mPresenter, taskId, processId);
                break;
        }
    }

    private void bindData() {
        showUserHeader(overtimeInfo.getApplyHead(), overtimeInfo.getApplyName(),
                overtimeInfo.getApproveStatusStr(), null, overtimeInfo.getApproveStatus());
        showProjectInfo(overtimeInfo.getOvertimeCode(),
                overtimeInfo.getCompanyName(), overtimeInfo.getDepartmentName());

        startTimeView.setText(overtimeInfo.getStartTime());
        endTimeView.setText(overtimeInfo.getEndTime());
        durationView.setText(overtimeInfo.getDuration() == null ? "" : overtimeInfo.getDuration() + "小时");
        isHolidayView.setText(1 == overtimeInfo.getIsHoliday() ? "是" : "否");
        usersView.setText(userNames());
        reasonView.setText(overtimeInfo.getReason());
        overtimeLengthAdapter.setLengths(overtimeInfo.getOvertimeLength());

        setProcessList(overtimeInfo.getProcessList());

        updateActionButtons(overtimeInfo.getApplyId(),
                overtimeInfo.getApproveUserId(), overtimeInfo.getApproveStatus());
        // 申请人可修改被拒绝或已撤回的申请后重新提交
        if (overtimeInfo.isModifyFlag()) {
            bt_bd_submit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加班人员姓名，以顿号分隔
     */
    private String userNames() {
        StringBuilder names = new StringBuilder();
        for (OvertimeUserModel user : overtimeInfo.getUsers()) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(user.getUserName());
        }
        return names.toString();
    }
}

/*
 * Shows one leave request with its images and attachments, and lets the viewer act on it, or edit
 * it and submit it again. initView reads processId, newsId and taskId from the intent, wires up
 * the views and adapters, and then asks the presenter for the leave data. updateUi receives it,
 * keeps it in leaveInfo, sends two broadcasts and calls bindData. handleAction opens
 * AddAskForLeaveActivity for the submit action and sends every other action to decide.
 */
package com.velsatra.dingdongoa.activity.work.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddAskForLeaveActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileLeaveInfoModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;

import java.util.ArrayList;

/**
 * @Description:  请假详情
 */
public class AskForLeaveDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    public TextView holidayNameView, startTimeView, endTimeView, timesView, reasonView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * These are intent extras. No code extra is read, so the code shown comes only from the model.
     */
    public String processId, newsId, taskId;

    /**
     * Set by updateUi; the submit action reads it and its detail list.
     */
    public MobileLeaveInfoModel leaveInfo;

    @Override
    public void initInject() {
        super.initInject();
        // Injects this activity's fields from a component built on the application's component and
        // this activity's module.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectAskForLeaveDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                // Stored before bindData, which reads only this field.
                leaveInfo = (MobileLeaveInfoModel) data;
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_ask_for_leave_details;
    }

    @Override
    public void initView(View view) {
        setTitle("请假详情");
        showReturn();

        // Both adapters are created and attached here, before the load that later fills them.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        holidayNameView = (TextView) view.findViewById(R.id.tv_holidayName);
        startTimeView = (TextView) view.findViewById(R.id.tv_startTime);
        endTimeView = (TextView) view.findViewById(R.id.tv_endTime);
        timesView = (TextView) view.findViewById(R.id.tv_times);
        reasonView = (TextView) view.findViewById(R.id.tv_reason);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // The load is started last, so every view that bindData uses has been found by the time
        // the result comes back.
        mPresenter.loadLeaveInfo(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        switch (action) {
            case "submit":  //修改后重新提交
                Bundle bundle = new Bundle();
                bundle.putParcelable("MobileLeaveInfoModel", leaveInfo);
                // putParcelableArrayList needs an ArrayList, so the details are copied into one. A
                // null list is skipped, which leaves listModel out of the bundle, because new
                // ArrayList<>(null) would throw.
                if (leaveInfo.getLeaveInfoDetail() != null) {
                    bundle.putParcelableArrayList("listModel", new ArrayList<>(leaveInfo.getLeaveInfoDetail()));
                }
                startActivity(mContext, AddAskForLeaveActivity.class, bundle, true);
                break;
            default:
                // All other actions are decisions on this task, and their replies come back
                // through updateUi.
                decide(action, mPresenter, taskId, processId);
                break;
        }
    }

    private void bindData() {
        showUserHeader(leaveInfo.getApplyHead(), leaveInfo.getApplyName(),
                leaveInfo.getApproveStatusStr(), null, leaveInfo.getApproveStatus());
        // The leave code is shown as loaded, with no fallback from the intent.
        showProjectInfo(leaveInfo.getLeaveCode(),
                leaveInfo.getCompanyName(), leaveInfo.getDepartmentName());

        holidayNameView.setText(leaveInfo.getHolidayName());
        startTimeView.setText(leaveInfo.getStartTimeStr());
        endTimeView.setText(leaveInfo.getEndTimeStr());
        timesView.setText(leaveInfo.getTimes());
        reasonView.setText(leaveInfo.getReason());

        // Only a non-empty image list swaps the placeholder for the grid; a null or empty list
        // leaves both views as the layout set them. The adapter gets the list either way.
        if (leaveInfo.getImageUrl() != null && leaveInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        imageAdapter.setPaths(leaveInfo.getImageUrl());
        // The same rule holds for attachments: the placeholder is hidden only when at least one
        // attachment exists.
        if (leaveInfo.getAttachment() != null && leaveInfo.getAttachment().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(leaveInfo.getAttachment());

        setProcessList(leaveInfo.getProcessList());

        // The base class chooses the buttons from the applicant, the approver and the status.
        updateActionButtons(leaveInfo.getApplyId(),
                leaveInfo.getApproveUserId(), leaveInfo.getApproveStatus());
        // 申请人可修改被拒绝或已撤回的申请后重新提交
        if (leaveInfo.isModifyFlag()) {
            // Shown after updateActionButtons, so this is the last change to bt_bd_submit; this
            // line only ever shows the button.
            bt_bd_submit.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows one staff-transfer approval form and lets the viewer approve or reject it. initInject
 * supplies mPresenter, and initView reads the ids from the Intent, looks up the views, attaches
 * the photo and attachment adapters, and then asks the presenter to load the transfer. The
 * presenter calls updateUi with 500040 and a TransferInfoModel, which is saved and drawn by
 * bindData, or with 500002 after handleAction's decision, which goes to onDecided.
 */
package com.velsatra.dingdongoa.activity.work.details;

import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.TransferInfoModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;

/**
 * @Description:  调动详情
 */
public class TransferInfoDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    public TextView deptNameAfterView, jobNameView, effectiveDateView,
            applyDateView, jobNameAfterView, remarkView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * Filled from Intent extras in initView and null when absent. processId and newsId feed
     * loadTransferInfo, and taskId with processId feed decide.
     */
    public String processId, newsId, taskId;

    /**
     * Set only by the 500040 branch; bindData reads it unguarded, so it must not run earlier.
     */
    public TransferInfoModel transferInfo;

    @Override
    public void initInject() {
        super.initInject();
        // Injects mPresenter, which initView and handleAction both depend on.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectTransferInfoDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        // Any other type code is ignored.
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                // Stored first because bindData works from the field.
                transferInfo = (TransferInfoModel) data;
                // Broadcast on each successful load, ahead of filling the views.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_transfer_info_details;
    }

    @Override
    public void initView(View view) {
        setTitle("调动详情");
        showReturn();

        // Created before they are attached to the grid and the list below.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        deptNameAfterView = (TextView) view.findViewById(R.id.tv_deptNameAfter);
        jobNameView = (TextView) view.findViewById(R.id.tv_jobName);
        jobNameAfterView = (TextView) view.findViewById(R.id.tv_jobNameAfter);
        applyDateView = (TextView) view.findViewById(R.id.tv_applyDate);
        effectiveDateView = (TextView) view.findViewById(R.id.tv_effectiveDate);
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // Placed after all view and id setup so the result can be bound straight away.
        mPresenter.loadTransferInfo(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        // The approval outcome returns through updateUi as type 500002.
        decide(action, mPresenter, taskId, processId);
    }

    private void bindData() {
        showUserHeader(transferInfo.getApplyHead(), transferInfo.getApplyName(),
                transferInfo.getApproveStatusStr(), null, transferInfo.getApproveStatus());
        // The code is appended to "" to form a String, so a numeric code is shown as its digits
        // rather than passed as an int.
        showProjectInfo(transferInfo.getTransferCode() + "", transferInfo.getCompanyName(), transferInfo.getDepartmentName());

        deptNameAfterView.setText(transferInfo.getDeptNameAfter());
        jobNameView.setText(transferInfo.getJobName());
        jobNameAfterView.setText(transferInfo.getJobNameAfter());
        applyDateView.setText(transferInfo.getApplyDate());
        effectiveDateView.setText(transferInfo.getEffectiveDate());
        remarkView.setText(transferInfo.getRemark());

        // The image grid replaces the placeholder only for a non-empty list and is not switched
        // back here.
        if (transferInfo.getImageUrl() != null && transferInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        imageAdapter.setPaths(transferInfo.getImageUrl());
        // Only a null attachment list keeps the placeholder; an empty one still shows the list
        // view.
        if (transferInfo.getAttachment() != null) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(transferInfo.getAttachment());

        setProcessList(transferInfo.getProcessList());

        // Last step, with the applicant id, approver id and approval status.
        updateActionButtons(transferInfo.getApplyId(),
                transferInfo.getApproveUserId(), transferInfo.getApproveStatus());
    }
}

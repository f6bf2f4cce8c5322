/*
 * Shows one seal-use approval form and lets the viewer approve or reject it. initInject supplies
 * mPresenter, and initView takes the process, news and task ids from the Intent, binds the views
 * and adapters, and then asks the presenter for the seal form. The presenter replies through
 * updateUi. Code 500040 stores the SealInfoDetailModel and draws it in bindData. Code 500002 hands
 * the approve or reject result from handleAction to onDecided.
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
import com.velsatra.dingdongoa.mvp.model.work.details.SealInfoDetailModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;

/**
 * @Description:  印章详情
 */
public class SealInfoDetailDetailActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    public TextView sealCodeView, sealNameView, typeView, fileNameView, fileNumView, projectNameView, reasonView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * Intent extras. processId and newsId select the seal form in loadSealInfo, and taskId with
     * processId identify the task that decide acts on.
     */
    public String processId, newsId, taskId;

    /**
     * Null until the 500040 result; bindData dereferences it directly, so it may only run after
     * this assignment.
     */
    public SealInfoDetailModel sealInfoDetailModel;

    @Override
    public void initInject() {
        super.initInject();
        // Builds the component that fills mPresenter, which initView and handleAction rely on.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectSealInfoDetailDetailActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        // Codes other than these two fall through with no effect.
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                // Assigned before bindData, which reads the field.
                sealInfoDetailModel = (SealInfoDetailModel) data;
                // Sent on each successful load, before the screen is populated.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_seal_info_detail_detail;
    }

    @Override
    public void initView(View view) {
        setTitle("印章详情");
        showReturn();

        // The adapters must exist before the setAdapter calls below.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        sealCodeView = (TextView) view.findViewById(R.id.tv_sealCode);
        sealNameView = (TextView) view.findViewById(R.id.tv_sealName);
        typeView = (TextView) view.findViewById(R.id.tv_type);
        fileNameView = (TextView) view.findViewById(R.id.tv_fileName);
        projectNameView = (TextView) view.findViewById(R.id.tv_projectName);
        fileNumView = (TextView) view.findViewById(R.id.tv_fileNum);
        reasonView = (TextView) view.findViewById(R.id.tv_reason);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // Issued after every view lookup and id read, so bindData finds everything it touches
        // already set.
        mPresenter.loadSealInfo(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        // decide gets the task and process ids from the Intent; its outcome returns as type
        // 500002.
        decide(action, mPresenter, taskId, processId);
    }

    private void bindData() {
        showUserHeader(sealInfoDetailModel.getApplyHead(), sealInfoDetailModel.getApplyName(),
                sealInfoDetailModel.getApproveStatusStr(), null, sealInfoDetailModel.getApproveStatus());
        showProjectInfo(sealInfoDetailModel.getSealCode(), sealInfoDetailModel.getCompanyName(), sealInfoDetailModel.getDepartmentName());

        sealCodeView.setText(sealInfoDetailModel.getSealCode());
        sealNameView.setText(sealInfoDetailModel.getSealName());
        // The type is a boxed number, and comparing it with 1 unboxes it, so the null check avoids
        // a NullPointerException. A value of 1 shows "申请" and any other value, such as 2, shows
        // "外借". When it is null the view keeps its current text.
        if (sealInfoDetailModel.getType() != null) {
            typeView.setText(sealInfoDetailModel.getType() == 1 ? "申请" : "外借");
        }
        fileNameView.setText(sealInfoDetailModel.getFileName());
        // Appending "" makes a String, so setText shows the value itself instead of treating a
        // number as a string resource id.
        fileNumView.setText(sealInfoDetailModel.getFileNum() + "");
        projectNameView.setText(sealInfoDetailModel.getProjectName());

        reasonView.setText(sealInfoDetailModel.getReason());
        // The grid is shown only when there is at least one image URL; nothing here hides it again
        // on a later bind.
        if (sealInfoDetailModel.getImageUrl() != null && sealInfoDetailModel.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }

        imageAdapter.setPaths(sealInfoDetailModel.getImageUrl());
        // Only null keeps the "no attachment" text; an empty list still reveals the list view.
        if (sealInfoDetailModel.getAttachment() != null) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(sealInfoDetailModel.getAttachment());

        setProcessList(sealInfoDetailModel.getProcessList());

        // Called last, with the applicant id, approver id and approval status.
        updateActionButtons(sealInfoDetailModel.getApplyId(),
                sealInfoDetailModel.getApproveUserId(), sealInfoDetailModel.getApproveStatus());
    }
}

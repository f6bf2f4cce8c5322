/*
 * Shows one project approval request and lets the viewer approve, reject or resubmit it.
 * initInject builds this screen's Dagger component before initView uses mPresenter. initView reads
 * the projectCode, processId, newsId and taskId extras, binds views and adapters, and asks the
 * presenter for the project. Results return through updateUi: a 500040 result is kept in
 * projectInfo and drawn by bindData, while 500002 goes to onDecided. handleAction either reopens
 * the project in AddProjectActivity or passes the action to decide.
 */
package com.velsatra.dingdongoa.activity.work.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddProjectActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileProjectInfoModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.util.StringUtils;

/**
 * @Description:  项目签呈详情
 */
public class ProjectDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Found by id in initView; bindData writes into them, so it must follow initView.
     */
    public TextView projectNameView, projectTypeView, headerView, projectBudgetView, startTimeView, endTimeView,
            introductionView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * Intent extras, null when absent. projectCode is used both in the load request and as the
     * fallback code shown in the project block.
     */
    public String projectCode, processId, newsId, taskId;

    /**
     * Null until a 500040 result arrives. Both bindData and the submit branch of handleAction read
     * from it.
     */
    public MobileProjectInfoModel projectInfo;

    @Override
    public void initInject() {
        // The base injection runs first, then this screen's component injects into this instance.
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectProjectDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        // A data object that does not match its type code throws ClassCastException at the cast.
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                projectInfo = (MobileProjectInfoModel) data;
                // Sent on each 500040 result and before bindData, so they go out even if binding
                // throws.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_project_details;
    }

    @Override
    public void initView(View view) {
        setTitle("项目详情");
        showReturn();

        // Adapters are created and attached before the load request, so bindData always finds them
        // in place.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        projectCode = getIntent().getStringExtra("projectCode");
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        projectNameView = (TextView) view.findViewById(R.id.tv_projectName);
        projectTypeView = (TextView) view.findViewById(R.id.tv_projectType);
        headerView = (TextView) view.findViewById(R.id.tv_header);
        projectBudgetView = (TextView) view.findViewById(R.id.tv_projectBudget);
        startTimeView = (TextView) view.findViewById(R.id.tv_startTime);
        endTimeView = (TextView) view.findViewById(R.id.tv_endTime);
        introductionView = (TextView) view.findViewById(R.id.tv_projectIntroduction);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // All three ids go to the presenter. projectInfo is set only in updateUi, so nothing is
        // drawn before a 500040 result.
        mPresenter.loadProjectInfo(projectCode, processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        // Only the submit action is handled here; every other action string falls through to
        // decide with taskId and processId.
        switch (action) {
            case "submit":  //修改后重新提交
                Bundle bundle = new Bundle();
                // The project model is stored under its class simple name, MobileProjectInfoModel,
                // so the receiving screen must read it with that same key.
                bundle.putParcelable(MobileProjectInfoModel.class.getSimpleName(), projectInfo);
                startActivity(mContext, AddProjectActivity.class, bundle, true);
                break;
            default:
                decide(action, mPresenter, taskId, processId);
                break;
        }
    }

    /**
     * Fills the header, project block, project fields, images, attachments and process list, then
     * sets the action buttons from the applicant id, approver ids and approval status.
     */
    private void bindData() {
        showUserHeader(projectInfo.getApplyHead(), projectInfo.getApplyName(),
                projectInfo.getApproveStatusStr(), null, projectInfo.getApproveStatus());
        // The model's code wins unless StringUtils.isEmpty reports it as empty, in which case the
        // projectCode extra is shown. Example: an empty code in the model with A1 as the extra
        // displays A1.
        showProjectInfo(StringUtils.isEmpty(projectInfo.getProjectCode()) ? projectCode : projectInfo.getProjectCode(),
                projectInfo.getCompanyName(), projectInfo.getDepartmentName());

        projectNameView.setText(projectInfo.getProjectName());
        projectTypeView.setText(projectInfo.getProjectTypeStr());
        headerView.setText(projectInfo.getHeader());
        // The budget is set as the model returns it, with no decimal formatting.
        projectBudgetView.setText(projectInfo.getProjectBudget());
        startTimeView.setText(projectInfo.getStartTime());
        endTimeView.setText(projectInfo.getEndTime());
        introductionView.setText(projectInfo.getProjectIntroduction());

        // The placeholder is hidden only for a non-null, non-empty list. Null or empty leaves both
        // views as they are.
        if (projectInfo.getImageUrl() != null && projectInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        // Always called, even with null or an empty list.
        imageAdapter.setPaths(projectInfo.getImageUrl());
        // Attachments follow the same rule as images.
        if (projectInfo.getAttachment() != null && projectInfo.getAttachment().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(projectInfo.getAttachment());

        setProcessList(projectInfo.getProcessList());

        updateActionButtons(projectInfo.getApplyId(),
                projectInfo.getApproveUserId(), projectInfo.getApproveStatus());
        // 申请人可修改被拒绝或已撤回的申请后重新提交
        if (projectInfo.isModifyFlag()) {
            // This runs after updateActionButtons, so when the flag is true it is the last
            // visibility applied to bt_bd_submit. When the flag is false the button keeps whatever
            // updateActionButtons gave it.
            bt_bd_submit.setVisibility(View.VISIBLE);
        }
    }
}

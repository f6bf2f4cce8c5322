/*
 * Shows a probation-to-regular application and lets the current user approve or reject it. It
 * follows the same flow as the other details screens. initView reads the ids from the intent,
 * binds views and adapters and asks the presenter for the details. updateUi then receives the
 * model under one tag and fills the page, and receives the decision result under another. The
 * order of members in the class does not matter, but initInject must set mPresenter before
 * initView uses it.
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
import com.velsatra.dingdongoa.mvp.model.work.details.MobileFormalModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.news.factory.WorkDetailPresenter;
import app.contract.UpdateView;
import app.util.BroadcastSender;

public class FormalDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Intent extras read in initView. processId and newsId select the record, and taskId with
     * processId go to decide.
     */
    public String processId;
    public String newsId;
    public String taskId;

    public TextView applyNameView;
    public TextView departmentNameView;
    public TextView jobNameView;
    public TextView entryDateView;
    public TextView probationPeriodView;
    public TextView remarkView;

    public TextView noImageView;
    public TextView noAppendixView;

    public MyGridView imageGridView;
    public MyRecyclerView attachmentRecyclerView;

    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    public MobileFormalModel formalModel;

    @Override
    public void initInject() {
        super.initInject();
        // Building and injecting the component here is what sets the mPresenter used by initView
        // and handleAction.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectFormalDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int tag) {
        switch (tag) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;

            case 500042:
                // Kept in a field, then passed to fillData. The two broadcasts go out on every
                // details result, before the views are filled.
                formalModel = (MobileFormalModel) data;
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");
                fillData(formalModel);
                break;
        }
    }

    @Override
    public void initView(View contentView) {
        setTitle("转正申请");
        showReturn();

        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);

        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        applyNameView = (TextView) contentView.findViewById(R.id.tv_applyName);
        departmentNameView = (TextView) contentView.findViewById(R.id.tv_departmentName);
        jobNameView = (TextView) contentView.findViewById(R.id.tv_jobName);
        entryDateView = (TextView) contentView.findViewById(R.id.tv_entryDate);
        probationPeriodView = (TextView) contentView.findViewById(R.id.tv_probationPeriod);
        remarkView = (TextView) contentView.findViewById(R.id.tv_remark);

        imageGridView = (MyGridView) contentView.findViewById(R.id.gv_apd);
        attachmentRecyclerView = (MyRecyclerView) contentView.findViewById(R.id.rv_apd);
        noImageView = (TextView) contentView.findViewById(R.id.tv_none_img);
        noAppendixView = (TextView) contentView.findViewById(R.id.tv_none_appendix);

        imageGridView.setAdapter(imageAdapter);
        attachmentRecyclerView.setAdapter(attachmentAdapter);

        // Issued as the last step, so every view and adapter exists when the result comes back.
        mPresenter.getFormalDetails(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        // Depends on taskId and processId having been read in initView. The outcome returns to
        // updateUi.
        decide(action, mPresenter, taskId, processId);
    }

    private void fillData(MobileFormalModel model) {
        // The header and project strip come from the base class. The applicant name and department
        // are also repeated in the body fields below.
        showUserHeader(model.getApplyHead(), model.getApplyName(), model.getApproveStatusStr(),
                null, model.getApproveStatus());

        showProjectInfo(model.getFormalCode(), model.getCompanyName(), model.getDepartmentName());

        applyNameView.setText(model.getApplyName());
        departmentNameView.setText(model.getDepartmentName());
        jobNameView.setText(model.getJobName());
        entryDateView.setText(model.getEntryDate());
        probationPeriodView.setText(model.getProbationPeriod());
        remarkView.setText(model.getRemark());

        // The grid replaces the empty-state text only for a non-empty list; otherwise visibility
        // is left as it was. The adapter gets the list either way.
        if (null != model.getImageUrl() && model.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGridView.setVisibility(View.VISIBLE);
        }
        imageAdapter.setPaths(model.getImageUrl());

        if (null != model.getAttachment()) {
            noAppendixView.setVisibility(View.GONE);
            attachmentRecyclerView.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(model.getAttachment());

        setProcessList(model.getProcessList());

        // The base class sets the action buttons from the applicant id, approver id and approval
        // status.
        updateActionButtons(model.getApplyId(), model.getApproveUserId(), model.getApproveStatus());
    }

    /**
     * Layout for this screen. It must contain every id looked up in initView, because findViewById
     * returns null for a missing id and the setAdapter calls there would then fail.
     */
    @Override
    public int getContentLayout() {
        return R.layout.activity_formal_details;
    }
}

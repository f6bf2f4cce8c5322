package com.velsatra.dingdongoa.activity.work.details;

import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileQuitInfoModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;

/**
 * @Description:  离职详情
 */
public class ResignDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    public TextView jobNameView, entryDateView, quitDateView, quitReasonView, remarkView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    public String processId, newsId, taskId;

    public MobileQuitInfoModel quitInfo;

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectResignDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                quitInfo = (MobileQuitInfoModel) data;
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_resign_details;
    }

    @Override
    public void initView(View view) {
        setTitle("离职详情");
        showReturn();

        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        jobNameView = (TextView) view.findViewById(R.id.tv_jobName);
        entryDateView = (TextView) view.findViewById(R.id.tv_entryDate);
        quitDateView = (TextView) view.findViewById(R.id.tv_quitDate);
        quitReasonView = (TextView) view.findViewById(R.id.tv_quitReason);
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        mPresenter.loadQuitInfo(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        decide(action, mPresenter, taskId, processId);
    }

    private void bindData() {
        showUserHeader(quitInfo.getApplyHead(), quitInfo.getApplyName(),
                quitInfo.getApproveStatusStr(), null, quitInfo.getApproveStatus());
        showProjectInfo(quitInfo.getQuitCode(),
                quitInfo.getCompanyName(), quitInfo.getDepartmentName());

        jobNameView.setText(quitInfo.getJobName());
        entryDateView.setText(quitInfo.getEntryDate());
        quitDateView.setText(quitInfo.getQuitDate());
        quitReasonView.setText(quitInfo.getQuitReason());
        remarkView.setText(quitInfo.getRemark());

        if (quitInfo.getImageUrl() != null && quitInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        imageAdapter.setPaths(quitInfo.getImageUrl());
        if (quitInfo.getAttachment() != null && quitInfo.getAttachment().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(quitInfo.getAttachment());

        setProcessList(quitInfo.getProcessList());

        updateActionButtons(quitInfo.getApplyId(),
                quitInfo.getApproveUserId(), quitInfo.getApproveStatus());
    }
}

/*
 * Shows one fee application and lets the viewer act on it within its approval flow. initInject
 * builds this screen's Dagger component before initView calls mPresenter. initView reads the
 * processId, newsId and taskId extras, finds the views, attaches adapters and asks the presenter
 * to load the form. Results return through updateUi: a 500040 result is stored in feeApplyInfo and
 * drawn by bindData, while a 500002 result is passed to onDecided. Button presses arrive in
 * handleAction and go to decide with the same taskId and processId.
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
import com.velsatra.dingdongoa.mvp.model.work.details.FeeApplyFormInfoModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.util.StringUtils;

/**
 * @Description:  费用申请详情
 */
public class FeeApplyFormInfoDetailActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Assigned by id lookup in initView; bindData writes into them, so it must never run before
     * initView.
     */
    public TextView typeView, businessTypeView, amountView, staffUserNameView, happenDateView, applyTimeView,
            remarkView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * Raw intent extras, null when the caller did not supply them; processId and newsId select the
     * form to load, and taskId with processId identify the approval step for decide.
     */
    public String processId, newsId, taskId;

    /**
     * Null until a 500040 result arrives; bindData reads every displayed value from it.
     */
    public FeeApplyFormInfoModel feeApplyInfo;

    @Override
    public void initInject() {
        // The base injection runs first, then this screen's component injects into this instance.
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectFeeApplyFormInfoActivity(this);
    }

    /**
     * The type code decides how data is cast, so an object that does not match its code throws
     * ClassCastException at the cast.
     */
    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                feeApplyInfo = (FeeApplyFormInfoModel) data;
                // Both broadcasts go out on every 500040 result, repeated loads included, and
                // before bindData, so they are sent even if binding later fails.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fee_apply_form_info_detail;
    }

    @Override
    public void initView(View view) {
        setTitle("费用申请详情");
        showReturn();

        // Adapters are created and attached before the load request, so bindData always has them
        // to fill.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        typeView = (TextView) view.findViewById(R.id.tv_typeStr);
        businessTypeView = (TextView) view.findViewById(R.id.tv_businessTypeStr);
        amountView = (TextView) view.findViewById(R.id.tv_amount);
        staffUserNameView = (TextView) view.findViewById(R.id.tv_staffUserName);
        happenDateView = (TextView) view.findViewById(R.id.tv_happenDate);
        applyTimeView = (TextView) view.findViewById(R.id.tv_applyTime);
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // feeApplyInfo is set only in updateUi, so nothing is drawn until a 500040 result is
        // delivered there.
        mPresenter.loadFeeApplyForm(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        decide(action, mPresenter, taskId, processId);
    }

    /**
     * Copies feeApplyInfo into the header, project block, text fields, image grid, attachment list
     * and process list. It then lets updateActionButtons choose buttons from the applicant id, the
     * auditor ids and the audit status.
     */
    private void bindData() {
        showUserHeader(feeApplyInfo.getApplyUserHead(), feeApplyInfo.getApplyUserName(),
                feeApplyInfo.getAuditStatusStr(), null, feeApplyInfo.getAuditStatus());
        showProjectInfo(feeApplyInfo.getBfCode(),
                feeApplyInfo.getCompanyName(), feeApplyInfo.getDepartmentName());

        typeView.setText(feeApplyInfo.getTypeStr());
        businessTypeView.setText(feeApplyInfo.getBusinessTypeStr());
        // The amount is passed through StringUtils.formatDecimal instead of being shown raw.
        amountView.setText(StringUtils.formatDecimal(feeApplyInfo.getAmount()));
        staffUserNameView.setText(feeApplyInfo.getStaffUserName());
        happenDateView.setText(feeApplyInfo.getHappenDateStr());
        applyTimeView.setText(feeApplyInfo.getApplyTime());
        remarkView.setText(feeApplyInfo.getRemark());

        // The placeholder is hidden and the grid shown only for a non-null, non-empty list. For
        // null or an empty list, neither view's visibility is changed here. Example: two image
        // URLs hide tv_none_img and show gv_apd.
        if (feeApplyInfo.getImageUrl() != null && feeApplyInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        // Called whether or not the list is null or empty, so the adapter always receives the
        // current value.
        imageAdapter.setPaths(feeApplyInfo.getImageUrl());
        // Same rule as for images: only a non-null list with at least one attachment swaps the
        // placeholder for the list.
        if (feeApplyInfo.getAttachments() != null && feeApplyInfo.getAttachments().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(feeApplyInfo.getAttachments());

        setProcessList(feeApplyInfo.getProcessList());

        // Runs last, after all content is bound.
        updateActionButtons(feeApplyInfo.getApplyUserId(),
                feeApplyInfo.getAuditUserIds(), feeApplyInfo.getAuditStatus());
    }
}

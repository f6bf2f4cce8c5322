/*
 * Shows one contract sign-off request with its parties, dates, amount, images and attachments, and
 * lets the viewer act on it, or edit it and submit it again. initView sets the title from the
 * intent, reads the ids, wires up the views and adapters, and asks the presenter for the contract
 * by code, process id and news id. updateUi stores the result in contractInfo, sends two
 * broadcasts and calls bindData. handleAction opens AddContractActivity for submit and forwards
 * everything else to decide.
 */
package com.velsatra.dingdongoa.activity.work.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddContractActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileContractInfoModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.util.StringUtils;

/**
 * @Description:  合同签呈详情
 */
public class ContractDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Filled in bindData straight from MobileContractInfoModel getters. noImageView and
     * noAttachmentView are the placeholders that are swapped out when images or attachments exist.
     */
    public TextView projectNameView, contractNameView, contractTypeView, paymentCategoryView, contractAmountView,
            startTimeView, endTimeView, dealTimeView, partyAView, partyAContactView, partyATelView, partyBView,
            partyBContactView, partyBTelView, contentView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * These are intent extras. contractCode drives the load and backs the code shown; taskId and
     * processId go with every decision.
     */
    public String contractCode, processId, newsId, taskId;

    /**
     * Null until the load result arrives; bindData and the submit action read it.
     */
    public MobileContractInfoModel contractInfo;

    @Override
    public void initInject() {
        super.initInject();
        // Injects this activity's fields from a component built on the application's component and
        // this activity's module.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectContractDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        // Types other than these two fall through unhandled.
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                // Stored first, because bindData and a later submit both read this field.
                contractInfo = (MobileContractInfoModel) data;
                // These broadcasts are sent on every load, before the screen is filled.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_contract_details;
    }

    @Override
    public void initView(View view) {
        // An empty title extra falls back to the default title; any other value is shown as
        // passed.
        setTitle(StringUtils.isEmpty(getIntent().getStringExtra("title")) ? "合同详情" : getIntent().getStringExtra("title"));
        showReturn();

        // The adapters exist and are attached before the load can deliver data to them.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        contractCode = getIntent().getStringExtra("contractCode");
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        projectNameView = (TextView) view.findViewById(R.id.tv_projectName);
        contractNameView = (TextView) view.findViewById(R.id.tv_contractName);
        contractTypeView = (TextView) view.findViewById(R.id.tv_contractType);
        paymentCategoryView = (TextView) view.findViewById(R.id.tv_paymentCategory);
        contractAmountView = (TextView) view.findViewById(R.id.tv_contractAmount);
        startTimeView = (TextView) view.findViewById(R.id.tv_startTime);
        endTimeView = (TextView) view.findViewById(R.id.tv_endTime);
        dealTimeView = (TextView) view.findViewById(R.id.tv_dealTime);
        partyAView = (TextView) view.findViewById(R.id.tv_partyA);
        partyAContactView = (TextView) view.findViewById(R.id.tv_partyAContact);
        partyATelView = (TextView) view.findViewById(R.id.tv_partyATel);
        partyBView = (TextView) view.findViewById(R.id.tv_partyB);
        partyBContactView = (TextView) view.findViewById(R.id.tv_partyBContact);
        partyBTelView = (TextView) view.findViewById(R.id.tv_partyBTel);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // Requested last, so all the views that bindData writes to have already been looked up.
        mPresenter.loadContractInfo(contractCode, processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        switch (action) {
            case "submit":  //修改后重新提交
                Bundle bundle = new Bundle();
                // The loaded model is passed to the edit screen under the key
                // MobileContractInfoModel.
                bundle.putParcelable("MobileContractInfoModel", contractInfo);
                startActivity(mContext, AddContractActivity.class, bundle, true);
                break;
            default:
                // Any action other than submit is a decision on taskId within processId; the reply
                // comes back through updateUi.
                decide(action, mPresenter, taskId, processId);
                break;
        }
    }

    private void bindData() {
        showUserHeader(contractInfo.getApplyHead(), contractInfo.getApplyName(),
                contractInfo.getApproveStatusStr(), null, contractInfo.getApproveStatus());
        // Uses the model's code first, with the intent's contractCode as the fallback. For
        // example, with an empty model code and the extra C01, the header shows C01.
        showProjectInfo(StringUtils.isEmpty(contractInfo.getContractCode()) ? contractCode : contractInfo.getContractCode(),
                contractInfo.getCompanyName(), contractInfo.getDepartmentName());

        projectNameView.setText(contractInfo.getProjectName());
        contractNameView.setText(contractInfo.getContractName());
        contractTypeView.setText(contractInfo.getContractTypeStr());
        paymentCategoryView.setText(contractInfo.getPaymentCategoryStr());
        // Only the contract amount is formatted; the contract type and payment category come from
        // the model as display strings.
        contractAmountView.setText(StringUtils.formatDecimal(contractInfo.getContractAmount()));
        // Dates are shown as the model supplies them, with no formatting.
        startTimeView.setText(contractInfo.getStartTime());
        endTimeView.setText(contractInfo.getEndTime());
        dealTimeView.setText(contractInfo.getDealTime());
        partyAView.setText(contractInfo.getPartyA());
        partyAContactView.setText(contractInfo.getPartyAContact());
        partyATelView.setText(contractInfo.getPartyATel());
        partyBView.setText(contractInfo.getPartyB());
        partyBContactView.setText(contractInfo.getPartyBContact());
        partyBTelView.setText(contractInfo.getPartyBTel());
        contentView.setText(contractInfo.getContent());

        // The grid replaces its placeholder only for a non-empty list. A null or empty list
        // changes no visibility, and the adapter is given the list regardless.
        if (contractInfo.getImageUrl() != null && contractInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        imageAdapter.setPaths(contractInfo.getImageUrl());
        // Attachments follow the same rule, with their own placeholder and list.
        if (contractInfo.getAttachment() != null && contractInfo.getAttachment().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(contractInfo.getAttachment());

        setProcessList(contractInfo.getProcessList());

        // The base class decides the action buttons from the applicant, the approver and the
        // status.
        updateActionButtons(contractInfo.getApplyId(),
                contractInfo.getApproveUserId(), contractInfo.getApproveStatus());
        // 申请人可修改被拒绝或已撤回的申请后重新提交
        if (contractInfo.isModifyFlag()) {
            // Applied after updateActionButtons, so it has the last word on bt_bd_submit; this
            // code only shows the button and never hides it.
            bt_bd_submit.setVisibility(View.VISIBLE);
        }
    }
}

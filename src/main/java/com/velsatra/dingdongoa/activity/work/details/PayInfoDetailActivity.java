/*
 * Shows one payment request and lets the viewer act on it within its approval flow. initInject
 * builds this screen's Dagger component before initView uses mPresenter. initView reads the
 * processId, newsId and taskId extras, binds views and adapters, and asks the presenter for the
 * payment. Results return through updateUi: a 500040 result is kept in payInfo and drawn by
 * bindData, while a 500002 result goes to onDecided. Button presses reach decide through
 * handleAction with the same taskId and processId.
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
import com.velsatra.dingdongoa.mvp.model.work.details.PayInfoModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.util.StringUtils;

/**
 * @Description:  支付详情
 */
public class PayInfoDetailActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Found by id in initView; bindData writes into them, so it depends on initView having run.
     */
    public TextView amountView, amountCNView, payeeView, bankView, bankcodeView, remarkView, noImageView,
            noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * Intent extras, null when absent; processId and newsId select the payment, and taskId with
     * processId identify the approval step for decide.
     */
    public String processId, newsId, taskId;

    /**
     * Null until a 500040 result arrives; bindData reads only from it.
     */
    public PayInfoModel payInfo;

    @Override
    public void initInject() {
        // The base injection runs first, then this screen's component injects into this instance.
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectPayInfoDetailActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        // A data object that does not match its type code fails at the cast with
        // ClassCastException.
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                payInfo = (PayInfoModel) data;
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
        return R.layout.activity_pay_info_detail;
    }

    @Override
    public void initView(View view) {
        setTitle("支付详情");
        showReturn();

        // Adapters are created and attached before the load request, so bindData always finds them
        // in place.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        amountView = (TextView) view.findViewById(R.id.tv_amount);
        amountCNView = (TextView) view.findViewById(R.id.tv_amountCN);
        payeeView = (TextView) view.findViewById(R.id.tv_payee);
        bankView = (TextView) view.findViewById(R.id.tv_bank);
        bankcodeView = (TextView) view.findViewById(R.id.tv_bankcode);
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // payInfo is assigned only in updateUi, so the screen stays unfilled until a 500040 result
        // is delivered.
        mPresenter.loadPayInfo(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        decide(action, mPresenter, taskId, processId);
    }

    /**
     * Fills the header, project block, amount, payee and bank fields, remark, images, attachments
     * and process list, then lets updateActionButtons choose buttons from the applicant id,
     * approver ids and approval status.
     */
    private void bindData() {
        showUserHeader(payInfo.getApplyHead(), payInfo.getApplyName(),
                payInfo.getApproveStatusStr(), null, payInfo.getApproveStatus());
        showProjectInfo(payInfo.getCode(),
                payInfo.getCompanyName(), payInfo.getDepartmentName());

        // The numeric amount is formatted through StringUtils.formatDecimal, while amountCN is
        // shown exactly as the model returns it.
        amountView.setText(StringUtils.formatDecimal(payInfo.getAmount()));
        amountCNView.setText(payInfo.getAmountCN());
        payeeView.setText(payInfo.getPayee());
        bankView.setText(payInfo.getBank());
        bankcodeView.setText(payInfo.getBankcode());
        remarkView.setText(payInfo.getRemark());

        // The placeholder is hidden and the grid shown only for a non-null, non-empty list. For
        // null or an empty list, neither view's visibility is changed here. Example: three image
        // URLs hide tv_none_img and show gv_apd.
        if (payInfo.getImageUrl() != null && payInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        // Always called, even with null or an empty list, so the adapter holds the current value.
        imageAdapter.setPaths(payInfo.getImageUrl());
        // Attachments follow the same non-null, non-empty rule as images.
        if (payInfo.getAttachment() != null && payInfo.getAttachment().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(payInfo.getAttachment());

        setProcessList(payInfo.getProcessList());

        // Runs last, after all content is bound.
        updateActionButtons(payInfo.getApplyId(),
                payInfo.getApproveUserId(), payInfo.getApproveStatus());
    }
}

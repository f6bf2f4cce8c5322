/*
 * Shows one repayment request and lets the viewer act on it within its approval flow. initInject
 * builds this screen's Dagger component before initView uses mPresenter. initView reads the
 * processId, newsId and taskId extras, binds views and adapters, and asks the presenter through
 * loadRecoveryMoney. Results return through updateUi: a 500040 result is kept in recoveryMoney and
 * drawn by bindData, while a 500002 result goes to onDecided. Button presses reach decide through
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
import com.velsatra.dingdongoa.mvp.model.work.details.RecoveryMoneyModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;

/**
 * @Description:  还款详情
 */
public class RecoveryMoneyDetailActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Found by id in initView; bindData writes into them, so it must run after initView.
     */
    public TextView contentNameView, amountView, amountCNView, recoveryDateView, payeeView, bankView, bankcodeView,
            remarkView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * Intent extras, null when absent; processId and newsId select the repayment, and taskId with
     * processId identify the approval step for decide.
     */
    public String processId, newsId, taskId;

    /**
     * Null until a 500040 result arrives; bindData reads only from it.
     */
    public RecoveryMoneyModel recoveryMoney;

    @Override
    public void initInject() {
        // The base injection runs first, then this screen's component injects into this instance.
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectRecoveryMoneyDetailActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        // A data object that does not match its type code throws ClassCastException at the cast.
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                recoveryMoney = (RecoveryMoneyModel) data;
                // Sent on every 500040 result and before bindData, so they go out even if binding
                // throws.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_recovery_money_detail;
    }

    @Override
    public void initView(View view) {
        setTitle("还款详情");
        showReturn();

        // Adapters are created and attached before the load request, so bindData always finds them
        // in place.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        contentNameView = (TextView) view.findViewById(R.id.tv_contentName);
        amountView = (TextView) view.findViewById(R.id.tv_amount);
        amountCNView = (TextView) view.findViewById(R.id.tv_amountCN);
        recoveryDateView = (TextView) view.findViewById(R.id.tv_recoveryDate);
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

        // recoveryMoney is set only in updateUi, so the screen stays unfilled until a 500040
        // result is delivered.
        mPresenter.loadRecoveryMoney(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        decide(action, mPresenter, taskId, processId);
    }

    /**
     * Fills the header, project block, content name, amount, date, payee and bank fields, remark,
     * images, attachments and process list, then sets the action buttons from the applicant id,
     * approver ids and approval status.
     */
    private void bindData() {
        showUserHeader(recoveryMoney.getApplyHead(), recoveryMoney.getApplyName(),
                recoveryMoney.getApproveStatusStr(), null, recoveryMoney.getApproveStatus());
        showProjectInfo(recoveryMoney.getCode(),
                recoveryMoney.getCompanyName(), recoveryMoney.getDepartmentName());

        contentNameView.setText(recoveryMoney.getContentName());
        // A null amount shows as an empty string. Any other value is shown through string
        // concatenation, so the text is exactly the value's toString result with no decimal
        // formatting.
        amountView.setText(recoveryMoney.getAmount() == null ? "" : recoveryMoney.getAmount() + "");
        // amountCN and the fields below are set exactly as the model returns them.
        amountCNView.setText(recoveryMoney.getAmountCN());
        recoveryDateView.setText(recoveryMoney.getRecoveryDate());
        payeeView.setText(recoveryMoney.getPayee());
        bankView.setText(recoveryMoney.getBank());
        bankcodeView.setText(recoveryMoney.getBankcode());
        remarkView.setText(recoveryMoney.getRemark());

        // The placeholder is hidden only for a non-null, non-empty list. Null or an empty list
        // leaves both views as they are. Example: two image URLs hide tv_none_img and show gv_apd.
        if (recoveryMoney.getImageUrl() != null && recoveryMoney.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        // Always called, even with null or an empty list.
        imageAdapter.setPaths(recoveryMoney.getImageUrl());
        // Attachments follow the same non-null, non-empty rule as images.
        if (recoveryMoney.getAttachment() != null && recoveryMoney.getAttachment().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(recoveryMoney.getAttachment());

        setProcessList(recoveryMoney.getProcessList());

        // Runs last, after every field and list is bound.
        updateActionButtons(recoveryMoney.getApplyId(),
                recoveryMoney.getApproveUserId(), recoveryMoney.getApproveStatus());
    }
}

/*
 * Shows one expense payment request and lets the viewer act on it, or edit it and submit it again.
 * initView reads the ids from the intent, looks up the views and asks the presenter to load the
 * payment. The presenter answers through updateUi, which stores the model, sends two broadcasts
 * and fills the screen in bindData. handleAction either opens AddExpenseActivity with the stored
 * model or passes the action to decide, whose reply comes back to updateUi as type 500002.
 */
package com.velsatra.dingdongoa.activity.work.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddExpenseActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.MobilePaymentInfoModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.util.StringUtils;
import app.work.adapter.PaymentDetailAdapter;

/**
 * @Description:  报销(付款)详情
 */
public class AccountDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    public TextView projectNameView, sumAmountView, payeeView, bankView, bankAccountView, remarkView;
    public MyRecyclerView paymentDetailList;
    public PaymentDetailAdapter paymentDetailAdapter;

    /**
     * These are intent extras read in initView. paymentCode is also the fallback code shown when
     * the loaded model has none.
     */
    public String paymentCode, processId, newsId, taskId;

    /**
     * Null until the load result arrives; the submit case in handleAction passes it on as a
     * Parcelable.
     */
    public MobilePaymentInfoModel paymentInfo;

    @Override
    public void initInject() {
        super.initInject();
        // Injects this activity's fields from a component built on the application's component and
        // this activity's module.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectAccountDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                // Stored first, because bindData and a later submit both read this field.
                paymentInfo = (MobilePaymentInfoModel) data;
                // Both broadcasts are sent on every load, before bindData runs.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_account_details;
    }

    @Override
    public void initView(View view) {
        setTitle("报销详情");
        showReturn();

        paymentDetailAdapter = new PaymentDetailAdapter(mContext);
        paymentCode = getIntent().getStringExtra("paymentCode");
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        projectNameView = (TextView) view.findViewById(R.id.tv_projectName);
        sumAmountView = (TextView) view.findViewById(R.id.tv_sumAmount);
        payeeView = (TextView) view.findViewById(R.id.tv_payee);
        bankView = (TextView) view.findViewById(R.id.tv_bank);
        bankAccountView = (TextView) view.findViewById(R.id.tv_bankAccount);
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        paymentDetailList = (MyRecyclerView) view.findViewById(R.id.rv_paymentDetails);

        paymentDetailList.setAdapter(paymentDetailAdapter);

        // The load is started last, so every view and adapter that bindData writes to is already
        // in place when the result arrives.
        mPresenter.loadPaymentInfo(paymentCode, processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        switch (action) {
            case "submit":  //修改后重新提交
                Bundle bundle = new Bundle();
                bundle.putParcelable("MobilePaymentInfoModel", paymentInfo);
                // Opens AddExpenseActivity with the loaded model under the key
                // MobilePaymentInfoModel, so the request can be edited and sent again.
                startActivity(mContext, AddExpenseActivity.class, bundle, true);
                break;
            default:
                // Every other action string is a decision, forwarded with the task and process
                // ids; its reply returns through updateUi.
                decide(action, mPresenter, taskId, processId);
                break;
        }
    }

    private void bindData() {
        showUserHeader(paymentInfo.getApplyHead(), paymentInfo.getApplyName(),
                paymentInfo.getApproveStatusStr(), null, paymentInfo.getApproveStatus());
        // Prefers the model's code and falls back to the intent's. For example, an empty model
        // code with the extra A1 shows A1.
        showProjectInfo(StringUtils.isEmpty(paymentInfo.getPaymentCode()) ? paymentCode : paymentInfo.getPaymentCode(),
                paymentInfo.getCompanyName(), paymentInfo.getDepartmentName());

        projectNameView.setText(paymentInfo.getProjectName());
        sumAmountView.setText(StringUtils.formatDecimal(paymentInfo.getSumAmount()));
        payeeView.setText(paymentInfo.getPayee());
        bankView.setText(paymentInfo.getBank());
        bankAccountView.setText(paymentInfo.getBankAccount());
        remarkView.setText(paymentInfo.getRemark());
        paymentDetailAdapter.setDetails(paymentInfo.getPaymentDetails());

        setProcessList(paymentInfo.getProcessList());

        // Lets the base class choose which action buttons to show from the applicant, the approver
        // and the status.
        updateActionButtons(paymentInfo.getApplyId(),
                paymentInfo.getApproveUserId(), paymentInfo.getApproveStatus());
        // 申请人可修改被拒绝或已撤回的申请后重新提交
        if (paymentInfo.isModifyFlag()) {
            // Runs after updateActionButtons, so this is the last change to bt_bd_submit; it only
            // ever shows the button and never hides it.
            bt_bd_submit.setVisibility(View.VISIBLE);
        }
    }
}

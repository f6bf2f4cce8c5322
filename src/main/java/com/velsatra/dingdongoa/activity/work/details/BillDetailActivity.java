/*
 * Shows one invoice, with its seller, buyer, bank and amount fields plus images and attachments,
 * and lets the viewer act on it. initView reads processId, newsId and taskId, wires up the views
 * and adapters, and asks the presenter for the invoice. updateUi keeps the result in billInfo,
 * sends two broadcasts and calls bindData. There is no path to edit and submit again here: every
 * action goes to decide.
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
import com.velsatra.dingdongoa.mvp.model.work.details.BillModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.util.StringUtils;

/**
 * @Description:  发票详情
 */
public class BillDetailActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Each text view is filled from one BillModel getter in bindData. The last two are the
     * placeholders that are swapped out when images or attachments exist.
     */
    public TextView invoiceCodeView, invoiceNumView, invoiceDateView, sellNameView, sellTaxesNumView, payNameView,
            payTaxesNumView, invoiceAmountView, totalAmountCNView, drawerView, payeeView, bankView, bankNumView,
            detailContentsView, remarkView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * These are intent extras. taskId and processId go with every decision, and processId and
     * newsId go with the load.
     */
    public String processId, newsId, taskId;

    /**
     * Null until updateUi receives a load result; bindData reads only this field.
     */
    public BillModel billInfo;

    @Override
    public void initInject() {
        super.initInject();
        // Injects this activity's fields from a component built on the application's component and
        // a module for this activity.
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectBillDetailActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        // Type values other than these two are ignored.
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                // A payload of any other class would fail this cast with a ClassCastException.
                billInfo = (BillModel) data;
                // The broadcasts are sent on every load, before the screen is filled.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView(View view) {
        setTitle("发票详情");
        showReturn();

        // The adapters are built before being attached, and both exist before any result can reach
        // bindData.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        invoiceCodeView = (TextView) view.findViewById(R.id.tv_invoiceCode);
        invoiceNumView = (TextView) view.findViewById(R.id.tv_invoiceNum);
        invoiceDateView = (TextView) view.findViewById(R.id.tv_invoiceDate);
        sellNameView = (TextView) view.findViewById(R.id.tv_sellName);
        sellTaxesNumView = (TextView) view.findViewById(R.id.tv_sellTaxesNum);
        payNameView = (TextView) view.findViewById(R.id.tv_payName);
        payTaxesNumView = (TextView) view.findViewById(R.id.tv_payTaxesNum);
        invoiceAmountView = (TextView) view.findViewById(R.id.tv_invoiceAmount);
        totalAmountCNView = (TextView) view.findViewById(R.id.tv_totalAmountCN);
        drawerView = (TextView) view.findViewById(R.id.tv_drawer);
        payeeView = (TextView) view.findViewById(R.id.tv_payee);
        bankView = (TextView) view.findViewById(R.id.tv_bank);
        bankNumView = (TextView) view.findViewById(R.id.tv_bankNum);
        detailContentsView = (TextView) view.findViewById(R.id.tv_detailContents);
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // The load is requested last, after every field that bindData writes to has been looked
        // up.
        mPresenter.loadInvoice(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        // There is no submit case, so even an action string of submit is passed to decide.
        decide(action, mPresenter, taskId, processId);
    }

    private void bindData() {
        showUserHeader(billInfo.getApplyHead(), billInfo.getApplyName(),
                billInfo.getApproveStatusStr(), null, billInfo.getApproveStatus());
        // Only the model's code is shown; no intent value backs it.
        showProjectInfo(billInfo.getCode(),
                billInfo.getCompanyName(), billInfo.getDepartmentName());

        invoiceCodeView.setText(billInfo.getInvoiceCode());
        invoiceNumView.setText(billInfo.getInvoiceNum());
        invoiceDateView.setText(billInfo.getInvoiceDate());
        sellNameView.setText(billInfo.getSellName());
        sellTaxesNumView.setText(billInfo.getSellTaxesNum());
        payNameView.setText(billInfo.getPayName());
        payTaxesNumView.setText(billInfo.getPayTaxesNum());
        // Only the invoice amount is formatted with StringUtils.formatDecimal. The other fields,
        // including totalAmountCN, are set exactly as delivered.
        invoiceAmountView.setText(StringUtils.formatDecimal(billInfo.getInvoiceAmount()));
        totalAmountCNView.setText(billInfo.getTotalAmountCN());
        drawerView.setText(billInfo.getDrawer());
        payeeView.setText(billInfo.getPayee());
        bankView.setText(billInfo.getBank());
        bankNumView.setText(billInfo.getBankNum());
        detailContentsView.setText(billInfo.getDetailContents());
        remarkView.setText(billInfo.getRemark());

        // The image grid replaces its placeholder only for a non-empty list. For a null or empty
        // list, both views keep their layout visibility, yet the adapter still receives the list.
        if (billInfo.getImageUrl() != null && billInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        imageAdapter.setPaths(billInfo.getImageUrl());
        // Attachments follow the same rule, with their own placeholder.
        if (billInfo.getAttachment() != null && billInfo.getAttachment().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(billInfo.getAttachment());

        setProcessList(billInfo.getProcessList());

        // This is the last step. The base class picks the visible action buttons from the
        // applicant, the approver and the status, and no extra modify button is shown on this
        // screen.
        updateActionButtons(billInfo.getApplyId(),
                billInfo.getApproveUserId(), billInfo.getApproveStatus());
    }
}

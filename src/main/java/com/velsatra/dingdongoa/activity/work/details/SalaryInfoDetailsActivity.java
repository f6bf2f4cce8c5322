/*
 * Shows one salary-change approval form and lets the viewer approve or reject it. initInject
 * supplies mPresenter, and initView reads the ids from the launching Intent, wires the views and
 * adapters, and then asks the presenter to load the form. The presenter answers through updateUi.
 * Code 500040 carries the form model, which is stored in salaryFormInfo and drawn by bindData.
 * Code 500002 carries the outcome of the decision that handleAction started.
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
import com.velsatra.dingdongoa.mvp.model.work.details.SalaryFormInfoModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;

/**
 * @Description:  调薪详情
 */
public class SalaryInfoDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    public TextView changeCodeView, baseSalaryBeforeView, baseSalaryAfterView, effectiveDateView, remarkView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * Read from the launching Intent in initView; they are null when an extra is missing.
     * processId and newsId choose the form to load, while taskId and processId go to decide.
     */
    public String processId, newsId, taskId;

    /**
     * Stays null until the 500040 result arrives; bindData reads it without a null check, so it
     * runs only after this field is assigned.
     */
    public SalaryFormInfoModel salaryFormInfo;

    @Override
    public void initInject() {
        // The component injects mPresenter, which initView and handleAction both call, so
        // injection must be done before either runs.
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectSalaryInfoDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int type) {
        // Type codes other than the two handled here are ignored.
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                // Stored before bindData because bindData reads the field rather than a parameter.
                salaryFormInfo = (SalaryFormInfoModel) data;
                // Both broadcasts go out on every successful load, before the views are filled.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_salary_info_details;
    }

    @Override
    public void initView(View view) {
        setTitle("调薪详情");
        showReturn();

        // Created before the setAdapter calls below, which attach them to their views.
        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        changeCodeView = (TextView) view.findViewById(R.id.tv_changeCode);
        baseSalaryBeforeView = (TextView) view.findViewById(R.id.tv_baseSalaryBefore);
        baseSalaryAfterView = (TextView) view.findViewById(R.id.tv_baseSalaryAfter);
        effectiveDateView = (TextView) view.findViewById(R.id.tv_effectiveDate);
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);

        // Kept last so that every view and id the result needs is already set when it is
        // delivered.
        mPresenter.loadSalaryForm(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        // The result comes back through updateUi with type 500002.
        decide(action, mPresenter, taskId, processId);
    }

    private void bindData() {
        showUserHeader(salaryFormInfo.getApplyUserHead(), salaryFormInfo.getApplyUserName(),
                salaryFormInfo.getAuditStatusStr(), null, salaryFormInfo.getAuditStatus());
        showProjectInfo(salaryFormInfo.getChangeCode(), salaryFormInfo.getCompanyName(), salaryFormInfo.getDepartmentName());

        changeCodeView.setText(salaryFormInfo.getChangeCode());
        baseSalaryBeforeView.setText(salaryFormInfo.getBaseSalaryBefore());
        baseSalaryAfterView.setText(salaryFormInfo.getBaseSalaryAfter());
        effectiveDateView.setText(salaryFormInfo.getEffectiveDate());
        remarkView.setText(salaryFormInfo.getRemark());

        // The grid replaces the "no image" text only for a non-empty list, and nothing here
        // switches it back, so a later bind with an empty list keeps the earlier visibility.
        if (salaryFormInfo.getImageUrl() != null && salaryFormInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        imageAdapter.setPaths(salaryFormInfo.getImageUrl());
        // Only null keeps the placeholder here; a non-null but empty attachment list still shows
        // the list view.
        if (salaryFormInfo.getAttachments() != null) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(salaryFormInfo.getAttachments());

        setProcessList(salaryFormInfo.getProcessList());

        // Runs last, once the form data is bound.
        updateActionButtons(salaryFormInfo.getApplyUserId(),
                salaryFormInfo.getAuditUserIds(), salaryFormInfo.getAuditStatus());
    }
}

/*
 * Shows a project-transfer request and lets the current user approve or reject it. initView reads
 * the ids from the intent, binds views and adapters and requests the details, and updateUi then
 * routes each result by its tag. The details result fills the page through fillData, which in turn
 * issues a second request for the staff list. That answer arrives under tag 10010 and fills the
 * staff field. Decisions go out through handleAction and decide, and their result comes back
 * through updateUi. mPresenter must be injected by initInject before initView calls it.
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
import com.velsatra.dingdongoa.mvp.model.work.details.FormInfoModel;
import com.velsatra.dingdongoa.mvp.model.work.details.TransStaffListModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.news.factory.WorkDetailPresenter;
import app.contract.UpdateView;
import app.util.BroadcastSender;

import java.util.List;

public class FormInfoDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Intent extras read in initView. processId and newsId choose the record to load, and taskId
     * with processId are passed to decide.
     */
    public String processId;
    public String newsId;
    public String taskId;

    public TextView projectNameView;
    public TextView projectRoleView;
    public TextView totalNoView;
    public TextView artificialView;
    public TextView keepOriginalView;
    public TextView applyTimeView;
    public TextView effectiveDateView;
    public TextView remarkView;

    public TextView noImageView;
    public TextView noAppendixView;
    public MyGridView imageGridView;
    public MyRecyclerView attachmentRecyclerView;

    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    /**
     * Assigned when the details result arrives. fillData takes no argument and reads this field,
     * so it must be set first.
     */
    public FormInfoModel formInfo;

    @Override
    public int getContentLayout() {
        return R.layout.activity_form_info_details;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Injection here is what provides mPresenter for initView, fillData and handleAction.
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectFormInfoDetailsActivity(this);
    }

    @Override
    public void initView(View contentView) {
        setTitle("项目调动详情");
        showReturn();

        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);

        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        projectNameView = (TextView) contentView.findViewById(R.id.tv_projectName);
        projectRoleView = (TextView) contentView.findViewById(R.id.tv_projectRoleName);
        totalNoView = (TextView) contentView.findViewById(R.id.tv_totalNo);
        artificialView = (TextView) contentView.findViewById(R.id.tv_artificial);
        keepOriginalView = (TextView) contentView.findViewById(R.id.tv_keepOriginalProject);
        effectiveDateView = (TextView) contentView.findViewById(R.id.tv_effectiveDate);
        applyTimeView = (TextView) contentView.findViewById(R.id.tv_applyTime);
        remarkView = (TextView) contentView.findViewById(R.id.tv_remark);

        imageGridView = (MyGridView) contentView.findViewById(R.id.gv_apd);
        attachmentRecyclerView = (MyRecyclerView) contentView.findViewById(R.id.rv_apd);
        noImageView = (TextView) contentView.findViewById(R.id.tv_none_img);
        noAppendixView = (TextView) contentView.findViewById(R.id.tv_none_appendix);

        imageGridView.setAdapter(imageAdapter);
        attachmentRecyclerView.setAdapter(attachmentAdapter);

        // Issued after all views and adapters are bound, so updateUi can fill them as soon as the
        // result arrives.
        mPresenter.getFormInfoDetails(processId, newsId);
    }

    @Override
    public void updateUi(Object data, int tag) {
        switch (tag) {
            case 10010:
                // Casting null succeeds, so the check after the cast still catches a missing list
                // and shows the placeholder text instead of iterating.
                List<TransStaffListModel> staffListModels = (List<TransStaffListModel>) data;
                if (data == null) {
                    artificialView.setText("暂无人员");
                    return;
                }

                // Names are appended with commas between them, so staff A, B and C give A,B,C. An
                // empty list appends nothing.
                for (int position = 0; position < staffListModels.size(); ++position) {
                    if (position > 0) {
                        artificialView.append(",");
                    }
                    artificialView.append(staffListModels.get(position).getStaffName());
                }
                break;

            case 500040:
                // Stored before fillData runs, because fillData reads the field rather than a
                // parameter.
                formInfo = (FormInfoModel) data;
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");
                fillData();
                break;

            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
        }
    }

    private void fillData() {
        showUserHeader(formInfo.getApplyUserHead(), formInfo.getApplyUserName(), formInfo.getAuditStatusStr(),
                null, formInfo.getAuditStatus());

        showProjectInfo(formInfo.getTransferCode(), formInfo.getCompanyName(), formInfo.getDepartmentName());

        projectNameView.setText(formInfo.getProjectName());
        projectRoleView.setText(formInfo.getProjectRoleName());
        // The value is concatenated with an empty string because TextView.setText(int) would treat
        // a bare int as a string resource id.
        totalNoView.setText(formInfo.getTotalNo() + "");
        effectiveDateView.setText(formInfo.getEffectiveDate());
        // When the value is null, the view is left unchanged. A value of 0 shows 否, and any other
        // value shows 是.
        if (null != formInfo.getKeepOriginalProject()) {
            keepOriginalView.setText(formInfo.getKeepOriginalProject() == 0 ? "否" : "是");
        }

        applyTimeView.setText(formInfo.getApplyTime());
        remarkView.setText(formInfo.getRemark());

        // This second request is keyed by the transfer id. Its result lands in updateUi under tag
        // 10010, so the staff field fills after the rest of the page.
        mPresenter.getTransStaffList(formInfo.getTransferId());

        // Each empty-state text is hidden only for a non-empty list. The adapters receive the list
        // either way, null included.
        if (null != formInfo.getImageUrl() && formInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGridView.setVisibility(View.VISIBLE);
        }
        imageAdapter.setPaths(formInfo.getImageUrl());

        if (null != formInfo.getAttachments() && formInfo.getAttachments().size() > 0) {
            noAppendixView.setVisibility(View.GONE);
            attachmentRecyclerView.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(formInfo.getAttachments());

        setProcessList(formInfo.getProcessList());

        // The base class sets the action buttons from the applicant id, the audit user ids and the
        // audit status.
        updateActionButtons(formInfo.getApplyUserId(), formInfo.getAuditUserIds(), formInfo.getAuditStatus());
    }

    @Override
    public void handleAction(String action) {
        // Relies on taskId and processId read in initView. The decision result returns to
        // updateUi.
        decide(action, mPresenter, taskId, processId);
    }
}

/*
 * Shows one card-refill application and lets the current user act on it. initView reads processId,
 * newsId and taskId from the launching intent, binds the views and adapters, then asks the
 * injected presenter for the details. The answer comes back through updateUi, which stores the
 * model and hands it to fillData. Approve or reject actions go from handleAction through the base
 * class's decide, and their outcome also returns through updateUi. initInject must have set
 * mPresenter before initView runs, since initView calls it.
 */
package com.velsatra.dingdongoa.activity.work.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.base.BaseDetailsActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.MobileAdditionInfoModel;
import com.velsatra.dingdongoa.view.BaseView;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.news.factory.WorkDetailPresenter;
import app.contract.UpdateView;
import app.util.BroadcastSender;

public class FillCardDetailsActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Intent extras read in initView. processId and newsId select the record to load, and taskId
     * with processId go to decide when the user acts. Each is null if the launcher left it out.
     */
    public String processId;
    public String newsId;
    public String taskId;

    public TextView tvTime;
    public TextView tvLabelValue;
    public LinearLayout llLabel;
    public TextView tvReason;
    public TextView tvNoImg;
    public TextView tvNoAppendix;
    public MyGridView mgvImg;
    public MyRecyclerView rvAppendix;

    /**
     * Created in initView before the views are bound, so fillData can feed them each time a result
     * arrives.
     */
    public PhotoAdapter photoAdapter;
    public AttachmentAdapter2 attachmentAdapter;

    public MobileAdditionInfoModel additionInfo;

    @Override
    public int getContentLayout() {
        return R.layout.activity_fill_card_details;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Building the component around this activity and injecting it is what sets the mPresenter
        // that initView and handleAction call later.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectFillCardDetailsActivity(this);
    }

    @Override
    public void updateUi(Object data, int tag) {
        switch (tag) {
            case 500027:
                // Kept in a field as well as passed on. The two broadcasts go out every time a
                // details result arrives, before any view is filled.
                additionInfo = (MobileAdditionInfoModel) data;
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");
                fillData(additionInfo);
                break;

            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
        }
    }

    @Override
    public void initView(View contentView) {
        setTitle("补卡申请");
        showReturn();

        photoAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);

        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        tvTime = (TextView) contentView.findViewById(R.id.tv_afcd_time);
        tvLabelValue = (TextView) contentView.findViewById(R.id.tv_afcd_label_value);
        llLabel = (LinearLayout) contentView.findViewById(R.id.ll_afcd_label);
        tvReason = (TextView) contentView.findViewById(R.id.tv_afcd_reason);
        tvNoImg = (TextView) contentView.findViewById(R.id.tv_none_img);
        tvNoAppendix = (TextView) contentView.findViewById(R.id.tv_none_appendix);
        mgvImg = (MyGridView) contentView.findViewById(R.id.gv_afcd);
        rvAppendix = (MyRecyclerView) contentView.findViewById(R.id.rv_afcd);

        mgvImg.setAdapter(photoAdapter);
        rvAppendix.setAdapter(attachmentAdapter);

        // Issued last, so every view and adapter already exists when the result reaches updateUi.
        mPresenter.getFillCardDetails(processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        // Depends on taskId and processId having been read in initView.
        decide(action, mPresenter, taskId, processId);
    }

    private void fillData(MobileAdditionInfoModel additionInfo) {
        showUserHeader(additionInfo.getApplyHead(), additionInfo.getApplyName(), additionInfo.getApproveStatusStr(),
                null, additionInfo.getApproveStatus());

        showProjectInfo(additionInfo.getAdditionalCode(), additionInfo.getCompanyName(), additionInfo.getDepartmentName());

        tvTime.setText(additionInfo.getAdditionalDate());

        // The label joins date, week, card kind, time and kind again with no separator before the
        // bracket. With type 1, date D, week W and time T it reads DW上班卡 (T上班), and any other type
        // gives the 下班 forms.
        StringBuilder labelBuilder = new StringBuilder();
        labelBuilder.append(additionInfo.getAdditionalDate())
                .append(additionInfo.getWeek());

        if (1 == additionInfo.getAdditionalType()) {
            labelBuilder.append("上班卡 (");
        } else {
            labelBuilder.append("下班卡 (");
        }
        labelBuilder.append(additionInfo.getAdditionalTime())
                .append(1 == additionInfo.getAdditionalType() ? "上班" : "下班")
                .append(")");
        tvLabelValue.setText(labelBuilder.toString());

        // The container is cleared first so a repeated result does not stack chips. A state chip
        // is added unless the state is 1 while outside, and a chip for code 5 is added when
        // outside and the state is not 8. So state 1 outside shows only the 5 chip, state 8
        // outside shows only the state chip, and any state not outside shows just its own chip.
        llLabel.removeAllViews();
        llLabel.setVisibility(View.VISIBLE);
        if (!(1 == additionInfo.getState() && additionInfo.isOutside())) {
            llLabel.addView(BaseView.getFillCardLabel(mContext, additionInfo.getState()));

        }
        if (additionInfo.isOutside() && 8 != additionInfo.getState()) {
            llLabel.addView(BaseView.getFillCardLabel(mContext, 5));
        }
        tvReason.setText(additionInfo.getReason());

        // The grid replaces the empty-state text only for a non-empty list; otherwise visibility
        // stays as it was. The adapter receives the list either way.
        if (null != additionInfo.getImageUrl() && 0 < additionInfo.getImageUrl().size()) {
            tvNoImg.setVisibility(View.GONE);
            mgvImg.setVisibility(View.VISIBLE);
        }
        photoAdapter.setPaths(additionInfo.getImageUrl());

        if (null != additionInfo.getAttachment()) {
            tvNoAppendix.setVisibility(View.GONE);
            rvAppendix.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(additionInfo.getAttachment());

        setProcessList(additionInfo.getProcessList());

        // The base class sets the action buttons from the applicant id, approver id and status.
        updateActionButtons(additionInfo.getApplyId(), additionInfo.getApproveUserId(), additionInfo.getApproveStatus());
    }
}

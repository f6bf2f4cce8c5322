/*
 * Shows one goods request, for a department or a person, and lets the viewer act on it within its
 * approval flow. initInject builds this screen's Dagger component before initView uses mPresenter.
 * initView picks a title, reads the processId, newsId and taskId extras, attaches the image,
 * attachment and goods adapters, and asks the presenter to load the record. Results return through
 * updateUi: a 500040 result becomes goodsInfo and is drawn by bindData, while 500002 goes to
 * onDecided. Button presses reach decide through handleAction.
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
import com.velsatra.dingdongoa.mvp.model.work.details.GoodsInfoUserModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.contract.UpdateView;
import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.util.StringUtils;
import app.work.adapter.GoodsDetailsAdapter;

/**
 * @Description:  物资(部门/个人)详情
 */
public class GoodsInfoUserDetailActivity extends BaseDetailsActivity<WorkDetailPresenter> implements UpdateView<Object> {

    /**
     * Assigned in initView; bindData writes into them, so binding must follow initView.
     */
    public TextView remarkView, noImageView, noAttachmentView;
    public MyGridView imageGrid;
    public MyRecyclerView attachmentList;
    public PhotoAdapter imageAdapter;
    public AttachmentAdapter2 attachmentAdapter;
    public MyRecyclerView goodsList;
    public GoodsDetailsAdapter goodsAdapter;

    /**
     * Intent extras, null when absent; processId and newsId choose the record, and taskId with
     * processId identify the approval step for decide.
     */
    public String processId, newsId, taskId;
    /**
     * Serves both as the screen title and as the switch between department and personal loading.
     */
    public String title;

    /**
     * Null until a 500040 result arrives; bindData reads only from it.
     */
    public GoodsInfoUserModel goodsInfo;

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent()).baseActivityModule(new BaseActivityModule(this)).build()
                .injectGoodsInfoUserDetailActivity(this);
    }

    /**
     * A data object that does not match its type code throws ClassCastException at the cast.
     */
    @Override
    public void updateUi(Object data, int type) {
        switch (type) {
            case 500002:  //批准或拒绝
                onDecided((BaseBean<?>) data);
                break;
            case 500040:
                goodsInfo = (GoodsInfoUserModel) data;
                // Sent on every 500040 result and before bindData, so they go out even if binding
                // fails.
                BroadcastSender.sendCcMeNoReadBroadcast(mContext);
                BroadcastSender.sendMessageBroadcast(mContext, "Message_Read");

                bindData();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_goods_info_user_detail;
    }

    @Override
    public void initView(View view) {
        title = getIntent().getStringExtra("title");
        // When StringUtils.isEmpty reports the extra as empty, the default title is used.
        if (StringUtils.isEmpty(title)) {
            title = "物资详情";
        }
        setTitle(title);
        showReturn();

        imageAdapter = new PhotoAdapter(mContext);
        attachmentAdapter = new AttachmentAdapter2(mContext);
        goodsAdapter = new GoodsDetailsAdapter(mContext);
        processId = getIntent().getStringExtra("processId");
        newsId = getIntent().getStringExtra("newsId");
        taskId = getIntent().getStringExtra("taskId");

        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        goodsList = (MyRecyclerView) view.findViewById(R.id.rv_goods);
        imageGrid = (MyGridView) view.findViewById(R.id.gv_apd);
        attachmentList = (MyRecyclerView) view.findViewById(R.id.rv_apd);
        noImageView = (TextView) view.findViewById(R.id.tv_none_img);
        noAttachmentView = (TextView) view.findViewById(R.id.tv_none_appendix);

        imageGrid.setAdapter(imageAdapter);
        attachmentList.setAdapter(attachmentAdapter);
        goodsList.setAdapter(goodsAdapter);

        // The flag is true only when the title equals 部门物资详情 exactly. Example: a caller passing
        // that title gets true. With no title the default 物资详情 is used and gives false, as does
        // any other title. equals on the literal also tolerates null.
        mPresenter.loadGoodsInfo("部门物资详情".equals(title), processId, newsId);
    }

    @Override
    public void handleAction(String action) {
        decide(action, mPresenter, taskId, processId);
    }

    /**
     * Fills the header, project block, remark, goods rows, images, attachments and process list,
     * then lets updateActionButtons choose buttons from the applicant id, approver ids and
     * approval status.
     */
    private void bindData() {
        showUserHeader(goodsInfo.getApplyHead(), goodsInfo.getApplyName(),
                goodsInfo.getApproveStatusStr(), null, goodsInfo.getApproveStatus());
        showProjectInfo(goodsInfo.getCode(),
                goodsInfo.getCompanyName(), goodsInfo.getDepartmentName());

        remarkView.setText(goodsInfo.getRemark());
        goodsAdapter.setGoods(goodsInfo.getGoodsDetails());

        // The placeholder is hidden only for a non-null, non-empty list. Null or empty leaves both
        // views as they are. Example: one image URL hides tv_none_img and shows gv_apd.
        if (goodsInfo.getImageUrl() != null && goodsInfo.getImageUrl().size() > 0) {
            noImageView.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
        }
        // Always called, even with null or an empty list.
        imageAdapter.setPaths(goodsInfo.getImageUrl());
        // Attachments follow the same non-null, non-empty rule as images.
        if (goodsInfo.getAttachment() != null && goodsInfo.getAttachment().size() > 0) {
            noAttachmentView.setVisibility(View.GONE);
            attachmentList.setVisibility(View.VISIBLE);
        }
        attachmentAdapter.setAttachments(goodsInfo.getAttachment());

        setProcessList(goodsInfo.getProcessList());

        // Runs last, once every field is bound.
        updateActionButtons(goodsInfo.getApplyId(),
                goodsInfo.getApproveUserId(), goodsInfo.getApproveStatus());
    }
}

/*
 * Lists the user's leave records page by page, with two tabs: all records, and records filtered by
 * an approval status of 1. Every request goes through the presenter's loadApproveList with the
 * same fixed arguments except the status and the page. Responses come back through updateUi, which
 * records the server's page number and page count in currentPage and totalPages. Refresh, tab
 * switches and the first load all reset to page 1, which updateUi treats as the signal to clear
 * the list before adding; load-more asks for currentPage + 1 and appends.
 */
package com.velsatra.dingdongoa.activity.work.submit.askforleave;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.inform.InformAdapter;
import app.contract.UpdateView;
import app.presenter.approval.ApprovalPresenter;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AskForLeaveRecordActivity extends BaseMVPActivity<ApprovalPresenter> implements UpdateView<Object> {

    @BindView(R.id.tv_aaflr_all)
    public TextView tv_aaflr_all;
    @BindView(R.id.v_aaflr_all)
    public View v_aaflr_all;
    @BindView(R.id.tv_aaflr_through)
    public TextView tv_aaflr_through;
    @BindView(R.id.v_aaflr_through)
    public View v_aaflr_through;
    @BindView(R.id.ll_aaflr_no_examination)
    public LinearLayout ll_aaflr_no_examination;
    @BindView(R.id.srl_aaflr)
    public MySmartRefreshLayout srl_aaflr;
    @BindView(R.id.rv_aaflr)
    public MyRecyclerView rv_aaflr;
    /**
     * Number of the last page received, 0 before any; every request asks for currentPage + 1.
     */
    public int currentPage = 0;
    public int totalPages;
    /**
     * Status filter sent with every request; null on the all tab and 1 on the other tab.
     */
    public Integer approvalStatus;
    public InformAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_for_leave_record;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this)).build().injectAskForLeaveRecordActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("请假记录");
        // finishRefresh(1000) ends the refresh animation after a fixed delay, not when the
        // response arrives.
        srl_aaflr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                srl_aaflr.finishRefresh(1000);
                // Resetting to 0 makes the request below ask for page 1, which updateUi answers by
                // clearing the old items.
                currentPage = 0;
                mPresenter.loadApproveList(new Integer(4), approvalStatus, null, 1, new Integer(2), currentPage + 1);
            }
        });
        srl_aaflr.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                srl_aaflr.finishLoadmore(1000);
                // Example: with 3 pages and page 3 loaded, 3 <= 3 shows the last-page message and
                // sends nothing. totalPages is 0 before the first response, so load-more is
                // refused until then.
                if (totalPages <= currentPage) {
                    showMsg("已是最后一页");
                    return;
                }
                mPresenter.loadApproveList(new Integer(4), approvalStatus, null, 1, new Integer(2), currentPage + 1);
            }
        });
        adapter = new InformAdapter(mContext);
        rv_aaflr.setAdapter(adapter);
        // Starts on the all tab, which sends no status filter.
        approvalStatus = null;
        mPresenter.loadApproveList(new Integer(4), approvalStatus, null, 1, new Integer(2), currentPage + 1);
    }

    @OnClick({R.id.ll_aaflr_all, R.id.ll_aaflr_through})
    public void onViewClick(View view) {
        // A true result from the base class ends the click here without switching tabs.
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_aaflr_all:
                // Tapping either tab, even the one already selected, reloads from page 1.
                approvalStatus = null;
                currentPage = 0;
                mPresenter.loadApproveList(new Integer(4), approvalStatus, null, 1, new Integer(2), currentPage + 1);
                // The selected tab gets 18sp bold dark text and a visible indicator view. The
                // other tab gets 14sp normal grey text and an INVISIBLE indicator, which keeps its
                // layout space so the row does not shift.
                tv_aaflr_all.setTextSize(18);
                tv_aaflr_all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_aaflr_all.setTextColor(mContext.getResources().getColor(R.color._333333));
                v_aaflr_all.setVisibility(View.VISIBLE);
                tv_aaflr_through.setTextSize(14);
                tv_aaflr_through.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_aaflr_through.setTextColor(mContext.getResources().getColor(R.color._C1C1CB));
                v_aaflr_through.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_aaflr_through:
                approvalStatus = new Integer(1);
                currentPage = 0;
                mPresenter.loadApproveList(new Integer(4), approvalStatus, null, 1, new Integer(2), currentPage + 1);
                tv_aaflr_through.setTextSize(18);
                tv_aaflr_through.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_aaflr_through.setTextColor(mContext.getResources().getColor(R.color._333333));
                v_aaflr_through.setVisibility(View.VISIBLE);
                tv_aaflr_all.setTextSize(14);
                tv_aaflr_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_aaflr_all.setTextColor(mContext.getResources().getColor(R.color._C1C1CB));
                v_aaflr_all.setVisibility(View.INVISIBLE);
                break;

        }
    }

    @Override
    public void updateUi(Object o, int flag) {
        switch (flag) {
            // Only this flag is handled; any other flag is ignored.
            case 500010:
                // Hidden first, then shown again below only if there is nothing to list.
                ll_aaflr_no_examination.setVisibility(View.GONE);
                PageBean pageBean = (PageBean) o;
                // A null page shows the empty state and clears the list, leaving currentPage and
                // totalPages as they were.
                if (pageBean == null) {
                    ll_aaflr_no_examination.setVisibility(View.VISIBLE);
                    adapter.clearItems();
                    return;
                }
                currentPage = pageBean.getPageNum();
                totalPages = pageBean.getPages();
                // Page 1 replaces the list and later pages append. For example, refresh sets
                // currentPage to 0, the request asks for page 1, and this branch drops the records
                // shown before.
                if (1 == currentPage) {
                    adapter.clearItems();
                }
                adapter.addItems(pageBean.getList());
                // Checks the combined list, so an empty later page does not show the empty state
                // while earlier items remain.
                if (adapter.getItems().size() == 0) {
                    ll_aaflr_no_examination.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}

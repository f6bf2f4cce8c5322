/*
 * Shows the staff moved by one transfer, identified by the transferId String extra that
 * ProjectTransferDetailsActivity sends. The first load and each pull-to-refresh call loadStaffList
 * with that same id, and load-more is switched off. updateUi swaps the whole list into the adapter
 * and toggles the header row and the empty-state layout.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import app.adapter.list.TransferStaffAdapter;
import app.contract.UpdateView;
import app.presenter.personal.TransferRecordPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @function 调动员工
 */
public class ProjectTransferStaffActivity extends BaseMVPActivity<TransferRecordPresenter> implements UpdateView<Object>{


    @BindView(R.id.srl_aml)
    public MySmartRefreshLayout srl_aml;
    @BindView(R.id.rv_aml)
    public MyRecyclerView rv_aml;
    @BindView(R.id.ll_aml_no_examination)
    public LinearLayout ll_aml_no_examination;
    @BindView(R.id.ll_staff_title)
    public LinearLayout ll_staff_title;

    public TransferStaffAdapter staffAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_transfer_staff;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectProjectTransferStaffActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("调动员工");
        // Read once and captured by the refresh listener. A missing extra gives null, which is
        // passed to the presenter unchanged.
        String transferId = getIntent().getStringExtra("transferId");
        srl_aml.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after 1000 ms, whatever the outcome of the request.
                srl_aml.finishRefresh(1000);
                mPresenter.loadStaffList(transferId);
            }
        });
        // The whole list arrives in one response, so there is no paging.
        srl_aml.setEnableLoadmore(false);//设置不加载更多
        staffAdapter = new TransferStaffAdapter();
        rv_aml.setAdapter(staffAdapter);
        mPresenter.loadStaffList(transferId);
    }

    @Override
    public void updateUi(Object data, int type) {
        // Only result type 100 is handled. The empty view and the header are both hidden first, so
        // each branch below only has to show what applies.
        if (type == 100) {
            /*人员列表*/
            ll_aml_no_examination.setVisibility(View.GONE);
            ll_staff_title.setVisibility(View.GONE);
            List list = (List)data;
            // A null result clears any rows already shown and shows the empty view.
            if(list ==null ) {
                ll_aml_no_examination.setVisibility(View.VISIBLE);
                ll_staff_title.setVisibility(View.GONE);
                staffAdapter.clearStaffs();
                return;
            }
            // The header row shows only when at least one person is listed. An empty list still
            // goes through replaceStaffs, so old rows are dropped.
            if (list.size() == 0) {
                ll_aml_no_examination.setVisibility(View.VISIBLE);
                ll_staff_title.setVisibility(View.GONE);
            } else {
                ll_staff_title.setVisibility(View.VISIBLE);
            }
            staffAdapter.replaceStaffs(list);
        }

    }
}

/*
 * Lists project transfer records one page at a time, with pull-to-refresh and load-more. updateUi
 * takes currentPage and pageCount from each response. Both listeners request page currentPage + 1,
 * so a refresh first resets currentPage to 0 to ask for page 1. A response for page 1 replaces the
 * adapter's rows, later pages are appended, and the empty-state layout shows when no rows remain.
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
import com.velsatra.dingdongoa.mvp.model.personal.RecordModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import app.adapter.list.TransferRecordAdapter;
import app.contract.UpdateView;
import app.presenter.personal.TransferRecordPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @function 项目调动记录
 */
public class ProjectTransferRecordActivity extends BaseMVPActivity<TransferRecordPresenter> implements UpdateView<Object> {


    @BindView(R.id.srl_aml)
    public MySmartRefreshLayout srl_aml;
    @BindView(R.id.rv_aml)
    public MyRecyclerView rv_aml;
    @BindView(R.id.ll_aml_no_examination)
    public LinearLayout ll_aml_no_examination;

    /**
     * Last page number the server reported. It is 0 before the first response, so the first
     * request asks for page 1.
     */
    public int currentPage = 0;
    /**
     * Total page count from the last response. Load-more stops once currentPage reaches it.
     */
    public int pageCount;
    public TransferRecordAdapter recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_transfer_record;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectProjectTransferRecordActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("项目调动记录");
        srl_aml.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes after 1000 ms on its own, without waiting for the request
                // to finish.
                srl_aml.finishRefresh(1000);
                currentPage = 0;
                mPresenter.loadTransferRecords(currentPage + 1);
            }
        });
        srl_aml.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                srl_aml.finishLoadmore(1000);
                // For example, pages = 3 and current = 3 shows the last-page message and makes no
                // request, while current = 2 requests page 3.
                if (pageCount <= currentPage) {
                    showMsg("已是最后一页");
                    return;
                }
                mPresenter.loadTransferRecords(currentPage + 1);
            }
        });

        recordAdapter = new TransferRecordAdapter(mContext);
        rv_aml.setAdapter(recordAdapter);

        mPresenter.loadTransferRecords(currentPage + 1);

    }

    @Override
    public void updateUi(Object data, int type) {
        // Only result type 100 is handled. The empty view is hidden first and shown again below if
        // needed.
        if (type == 100) {
            /*项目调动*/
            ll_aml_no_examination.setVisibility(View.GONE);
            RecordModel recordModel = (RecordModel)data;
            // A null result counts as no data: the empty view shows and the existing rows are
            // cleared.
            if (recordModel == null) {
                ll_aml_no_examination.setVisibility(View.VISIBLE);
                recordAdapter.clearRecords();
                return;
            }
            currentPage = recordModel.getCurrent();
            pageCount = recordModel.getPages();
            // Page 1 replaces the list, so a refresh does not duplicate rows. Any other page
            // appends to the list.
            if (currentPage == 1) recordAdapter.clearRecords();
            recordAdapter.addRecords(recordModel.getRecords());
            // This is checked after appending, so an empty later page keeps the earlier rows
            // visible. Only a list with no rows at all shows the empty view.
            if (recordAdapter.getRecords().size() == 0) {
                ll_aml_no_examination.setVisibility(View.VISIBLE);
            }
        }

    }
}

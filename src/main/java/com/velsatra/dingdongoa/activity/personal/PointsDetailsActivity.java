/*
 * Lists the user's points records page by page under two tabs, all and passed. status selects the
 * tab, and current holds the last page the server returned. Every request asks the injected
 * IntegralPresenter for page current + 1, so a refresh or a tab switch first sets current to 0 to
 * get page 1. Replies arrive in updateUi with flag 100, which stores current and pages, replaces
 * or appends the records, and shows the empty view when nothing is listed.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.personal.UserIntegralDetailPageModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.presenter.personal.IntegralPresenter;
import app.contract.UpdateView;
import app.adapter.list.PointsDetailAdapter;

public class PointsDetailsActivity extends BaseMVPActivity<IntegralPresenter> implements UpdateView<Object> {

    @BindView(R.id.tv_aaflr_all)
    public TextView tv_aaflr_all;
    @BindView(R.id.tv_aaflr_through)
    public TextView tv_aaflr_through;
    @BindView(R.id.v_aaflr_all)
    public View v_aaflr_all;
    @BindView(R.id.v_aaflr_through)
    public View v_aaflr_through;
    @BindView(R.id.rv_aaflr)
    public MyRecyclerView rv_aaflr;
    @BindView(R.id.srl_aaflr)
    public MySmartRefreshLayout srl_aaflr;
    @BindView(R.id.ll_aaflr_no_examination)
    public LinearLayout ll_aaflr_no_examination;

    /**
     * Holds every record loaded so far for the selected tab; updateUi clears it when page 1
     * arrives and appends each later page.
     */
    public PointsDetailAdapter adapter;
    //当前页
    public int current = 0;
    //总页数
    public int pages;
    //0 全部，1 已通过
    public int status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_details;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectPointsDetailsActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("明细");

        // Starts on the all tab. current keeps its initial 0, so the first load below asks for
        // page 1.
        status = 0;
        srl_aaflr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) stops the spinner after a 1000 ms delay, whether or not the
                // reply has arrived.
                srl_aaflr.finishRefresh(1000);
                current = 0;
                mPresenter.loadIntegralDetails(status, current + 1);
            }
        });
        srl_aaflr.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                srl_aaflr.finishLoadmore(1000);
                // No request is sent once the last returned page is the final one. For example,
                // pages 3 and current 3 shows the message, while current 2 asks for page 3. Before
                // any reply both are 0, so load-more is refused as well.
                if (pages <= current) {
                    showMsg("已是最后一页");
                    return;
                }
                mPresenter.loadIntegralDetails(status, current + 1);
            }
        });

        adapter = new PointsDetailAdapter(mContext);
        rv_aaflr.setAdapter(adapter);

        mPresenter.loadIntegralDetails(status, current + 1);
    }


    @OnClick({R.id.ll_aaflr_all, R.id.ll_aaflr_through})
    public void onViewClick(View view) {
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_aaflr_through:
                // Switching tabs asks for page 1 of the new status. The old tab's rows stay in the
                // adapter until that page arrives and clears them.
                current = 0;
                status = 1;
                mPresenter.loadIntegralDetails(status, current + 1);

                // Selected tab: size 18, bold, color _333333, indicator visible. Other tab: size
                // 14, normal, _C1C1CB, indicator INVISIBLE so it keeps its space. The all branch
                // mirrors this.
                tv_aaflr_through.setTextSize(18);
                tv_aaflr_through.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_aaflr_through.setTextColor(mContext.getResources().getColor(R.color._333333));
                v_aaflr_through.setVisibility(View.VISIBLE);

                tv_aaflr_all.setTextSize(14);
                tv_aaflr_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_aaflr_all.setTextColor(mContext.getResources().getColor(R.color._C1C1CB));
                v_aaflr_all.setVisibility(View.INVISIBLE);
                break;

            case R.id.ll_aaflr_all:
                current = 0;
                status = 0;
                mPresenter.loadIntegralDetails(status, current + 1);

                tv_aaflr_all.setTextSize(18);
                tv_aaflr_all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_aaflr_all.setTextColor(mContext.getResources().getColor(R.color._333333));
                v_aaflr_all.setVisibility(View.VISIBLE);

                tv_aaflr_through.setTextSize(14);
                tv_aaflr_through.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_aaflr_through.setTextColor(mContext.getResources().getColor(R.color._C1C1CB));
                v_aaflr_through.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void updateUi(Object ondModel, int flag) {
        // Only flag 100 is handled; replies with any other flag are ignored.
        if (100 == flag) {
            ll_aaflr_no_examination.setVisibility(View.GONE);
            UserIntegralDetailPageModel model = (UserIntegralDetailPageModel) ondModel;
            // A null model shows the empty view and clears the list, leaving current and pages
            // unchanged.
            if (null == model) {
                ll_aaflr_no_examination.setVisibility(View.VISIBLE);
                adapter.clearRecords();
                return;
            }
            current = model.getCurrent();
            pages = model.getPages();
            // Page 1 replaces the list and later pages append; after page 2 the adapter holds
            // pages 1 and 2 in order.
            if (1 == current) {
                adapter.clearRecords();
            }
            adapter.addRecords(model.getRecords());
            // The empty view depends on the combined list after appending, so an empty later page
            // does not hide rows already shown.
            if (adapter.getRecords().size() == 0) {
                ll_aaflr_no_examination.setVisibility(View.VISIBLE);
            }
        }
    }

}

package com.velsatra.dingdongoa.fragment.matter.ccme;

import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.matter.SearchMatterActivity;
import com.velsatra.dingdongoa.base.BaseMVPFragment;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import app.ui.inform.InformAdapter;
import app.presenter.approval.ApprovalPresenter;
import app.contract.UpdateView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 抄送给我的-未读 界面
 */
public class CcMeNoReadMatterFragment extends BaseMVPFragment<ApprovalPresenter> implements UpdateView<Object> {
    public String title;//抬头标题
    public int totalPages;
    public int dataType;
    public MySmartRefreshLayout srl_fcmnrm;
    public MyRecyclerView rv_fcmnrm;
    public LinearLayout ll_fcmnrm_no_examination;

    public InformAdapter adapter;
    public int pageNum = 0;//当前页码

    /**
     * 详情页读过一条后发来广播（action 为本类名），从列表中去掉最后打开的那条
     */
    public BroadcastReceiver readReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.removeSelected();
            if (adapter.getItems().size() == 0) {
                ll_fcmnrm_no_examination.setVisibility(View.VISIBLE);
            }
        }
    };

    /** The system re-creates a restored fragment with this one; initialize takes title and dataType back from the arguments. */
    public CcMeNoReadMatterFragment() {
    }

    public CcMeNoReadMatterFragment(String title, Integer dataType) {
        this.title = title;
        this.dataType = dataType;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putInt("dataType", dataType);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cc_me_no_read_matter;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(mActivity)).build().injectCcMeNoReadMatterFragment(this);
    }

    @Override
    public void initialize() {
        title = getArguments().getString("title");
        dataType = getArguments().getInt("dataType");
        View view = getView();
        srl_fcmnrm = view.findViewById(R.id.srl_fcmnrm);
        rv_fcmnrm = view.findViewById(R.id.rv_fcmnrm);
        ll_fcmnrm_no_examination = view.findViewById(R.id.ll_fcmnrm_no_examination);
        view.findViewById(R.id.ll_fcmnrm_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TitleName", title + "-未读");
                bundle.putString("isNotRead", "1");
                bundle.putInt("dataType", dataType);
                startActivity(mActivity, SearchMatterActivity.class, bundle, false);
            }
        });

        ContextCompat.registerReceiver(mContext, readReceiver, new IntentFilter(CcMeNoReadMatterFragment.class.getName()), ContextCompat.RECEIVER_NOT_EXPORTED);

        adapter = new InformAdapter(mActivity);
        srl_fcmnrm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                srl_fcmnrm.finishRefresh(1000);
                pageNum = 0;
                mPresenter.loadApproveList(null, null, null, dataType, new Integer(1), pageNum + 1);
            }
        });
        srl_fcmnrm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                srl_fcmnrm.finishLoadmore(1000);
                if (totalPages <= pageNum) {
                    showMsg("已是最后一页");
                    return;
                }
                mPresenter.loadApproveList(null, null, null, dataType, new Integer(1), pageNum + 1);
            }
        });
        rv_fcmnrm.setAdapter(adapter);

        mPresenter.loadApproveList(null, null, null, dataType, new Integer(1), pageNum + 1);
    }

    @Override
    public void onDestroy() {
        // 只在 initialize 里注册过时才注销
        if (adapter != null) {
            mContext.unregisterReceiver(readReceiver);
        }
        super.onDestroy();
    }

    /**
     * 全部标为已读后：清空未读列表并显示空页面
     */
    public void showEmptyState() {
        pageNum = 0;
        totalPages = 0;
        if (adapter != null) {
            adapter.clearItems();
            ll_fcmnrm_no_examination.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateUi(Object data, int what) {
        switch (what) {
            case 500010://列表数据
                ll_fcmnrm_no_examination.setVisibility(View.GONE);
                PageBean pageBean = (PageBean) data;
                if (pageBean == null) {
                    ll_fcmnrm_no_examination.setVisibility(View.VISIBLE);
                    adapter.clearItems();
                    return;
                }
                pageNum = pageBean.getPageNum();
                totalPages = pageBean.getPages();
                if (1 == pageNum) {
                    adapter.clearItems();
                }
                adapter.addItems(pageBean.getList());
                if (adapter.getItems().size() == 0) {
                    ll_fcmnrm_no_examination.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}

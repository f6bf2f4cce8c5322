/*
 * Shows a paged list of approval matters fetched through the presenter, with pull-to-refresh,
 * load-more, one approval-type filter and a link to search. Every list request goes through
 * mPresenter.loadApproveList with the current filterId, dataType and page pageNum + 1. Results
 * come back through updateUi, which takes pageNum and totalPages from the response. Filter choices
 * are fetched on the first tap through loadFilterConditions and kept in filterBeans. The dialog's
 * confirm callback stores the choice, updates the filter bar and reloads from page one, as does
 * the clear icon.
 */
package com.velsatra.dingdongoa.fragment.matter.ccme;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.matter.SearchMatterActivity;
import com.velsatra.dingdongoa.base.BaseMVPFragment;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;
import com.velsatra.dingdongoa.view.dialog.MenuDialog;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogBean;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogItemBean;

import app.ui.inform.InformAdapter;
import app.presenter.approval.ApprovalPresenter;
import app.contract.UpdateView;
import app.util.StringUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 抄送给我的-全部 界面
 */

public class CcMeAllMatterFragment extends BaseMVPFragment<ApprovalPresenter> implements UpdateView<Object> {
    public String title;//抬头标题
    /**
     * Total page count from the latest list response; the load-more listener stops once pageNum
     * reaches it, and it stays 0 until the first response.
     */
    public int totalPages;
    /**
     * Passed to every presenter call and to the search screen; restored from the arguments in
     * initialize.
     */
    public int dataType;
    @BindView(R.id.srl_fcmam)
    public MySmartRefreshLayout srl_fcmam;
    @BindView(R.id.rv_fcmam)
    public MyRecyclerView rv_fcmam;
    @BindView(R.id.tv_fcmam_all)
    public TextView tv_fcmam_all;
    @BindView(R.id.ll_fcmam_all)
    public LinearLayout ll_fcmam_all;
    @BindView(R.id.tv_fcmam_default)
    public TextView tv_fcmam_default;
    @BindView(R.id.tv_fcmam_filter)
    public TextView tv_fcmam_filter;
    @BindView(R.id.ll_fcmam_no_examination)
    public LinearLayout ll_fcmam_no_examination;

    /**
     * The open filter dialog, or null after a confirm; each tap builds a new one from the kept
     * filterBeans.
     */
    public MenuDialog dialog;
    /**
     * Filter groups built in updateUi from the presenter's conditions; null means they are not
     * loaded yet or none came back, so the next tap fetches them again.
     */
    public List<MenuDialogBean> filterBeans;
    /**
     * The last confirmed selection, handed to each new dialog so it opens with that choice; the
     * clear icon empties it.
     */
    public List<MenuDialogItemBean> selectedItems;
    /**
     * Holds every page loaded so far; page 1 replaces its contents and later pages append.
     */
    public InformAdapter adapter;

    //分页信息
    public Integer filterId = null;//筛选的审批类型id，null 表示全部
    /**
     * Each request asks for pageNum + 1, so 0 means page 1 comes next; updateUi then sets it to
     * the page the response reports.
     */
    public int pageNum = 0;//当前页码

    /**
     * Applies the chosen approval type: only the first selected item counts, and its id becomes
     * filterId unless it is the 200001 item that updateUi adds as 全部, which leaves filterId null
     * for all types.
     */
    public MenuDialog.DialogListener dialogListener = new MenuDialog.DialogListener() {
        @Override
        public void confirm(List<MenuDialogItemBean> selectItems) {
            dialog.dismiss();
            selectedItems = selectItems;
            dialog.dismiss();
            selectedItems = selectItems;
            if (selectedItems != null) {
                filterId = null;
                String filterName = "";
                MenuDialogItemBean menuDialogItemBean = selectedItems.get(0);
                if (200001 != menuDialogItemBean.getId()) {
                    filterName = menuDialogItemBean.getName();
                    filterId = new Integer(menuDialogItemBean.getId());
                }
                // An empty name means no filter, so the bar returns to the default label in grey;
                // otherwise the chosen name shows in the filter row and the label turns yello.
                if (StringUtils.isEmpty(filterName)) {
                    tv_fcmam_default.setVisibility(View.VISIBLE);
                    ll_fcmam_all.setVisibility(View.GONE);
                    tv_fcmam_filter.setTextColor(mContext.getResources().getColor(R.color._606060));
                } else {
                    tv_fcmam_default.setVisibility(View.GONE);
                    ll_fcmam_all.setVisibility(View.VISIBLE);
                    tv_fcmam_filter.setTextColor(mContext.getResources().getColor(R.color.yello));
                }
                tv_fcmam_all.setText(filterName);
                // A new filter restarts paging, so page 1 is requested and its response clears the
                // old rows.
                pageNum = 0;
                mPresenter.loadApproveList(filterId, null, null, dataType, new Integer(2), pageNum + 1);
            }
            // The next tap builds a fresh dialog; a null selection skips the reload but still
            // drops the dialog here.
            dialog = null;
        }
    };

    /** The system re-creates a restored fragment with this one; initialize takes title and dataType back from the arguments. */
    public CcMeAllMatterFragment() {
    }

    /**
     * Stores title and dataType in the fields and also in the arguments Bundle, so they survive
     * re-creation through the no-argument constructor.
     */
    public CcMeAllMatterFragment(String title, Integer dataType) {
        this.title = title;
        this.dataType = dataType;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putInt("dataType", dataType);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cc_me_all_matter;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(mActivity)).build().injectCcMeAllMatterFragment(this);
    }

    @Override
    public void initialize() {
        // Reading from the arguments covers both a new fragment and one the system re-created.
        title = getArguments().getString("title");
        dataType = getArguments().getInt("dataType");
        selectedItems = new ArrayList<>();

        adapter = new InformAdapter(mActivity);

        // Pull-to-refresh always reloads from page 1 with the current filter.
        srl_fcmam.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after 1000 ms whether or not the response has arrived.
                srl_fcmam.finishRefresh(1000);
                pageNum = 0;
                mPresenter.loadApproveList(filterId, null, null, dataType, new Integer(2), pageNum + 1);
            }
        });
        srl_fcmam.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                srl_fcmam.finishLoadmore(1000);
                // Example: with totalPages 3, after page 3 loads pageNum is 3, so 3 <= 3 shows
                // 已是最后一页 and no request goes out; before any response both are 0, so load-more
                // also stops.
                if (totalPages <= pageNum) {
                    showMsg("已是最后一页");
                    return;
                }
                mPresenter.loadApproveList(filterId, null, null, dataType, new Integer(2), pageNum + 1);
            }
        });

        // Starts in the unfiltered look that matches filterId being null.
        tv_fcmam_default.setVisibility(View.VISIBLE);
        ll_fcmam_all.setVisibility(View.GONE);
        tv_fcmam_filter.setTextColor(mContext.getResources().getColor(R.color._606060));
        rv_fcmam.setAdapter(adapter);

        // Initial load: filterId is null and pageNum is 0, so page 1 of all types is requested.
        mPresenter.loadApproveList(filterId, null, null, dataType, new Integer(2), pageNum + 1);
    }

    @OnClick({R.id.tv_fcmam_filter, R.id.iv_fcmam_clear, R.id.ll_fcmam_search})

    public void onViewClick(View view) {
        // When the base class's check returns true, the click is dropped.
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fcmam_filter:
                // The first tap only fetches the conditions; the dialog opens from updateUi case
                // 500011 once they arrive.
                if (filterBeans == null) {
                    mPresenter.loadFilterConditions(dataType);
                } else {
                    dialog = new MenuDialog(mActivity, filterBeans, selectedItems, dialogListener);
                    dialog.show();
                }
                break;
            case R.id.iv_fcmam_clear:

                tv_fcmam_default.setVisibility(View.VISIBLE);
                ll_fcmam_all.setVisibility(View.GONE);
                tv_fcmam_filter.setTextColor(mContext.getResources().getColor(R.color._606060));

                tv_fcmam_all.setText("");
                // Emptying the selection also resets what the next dialog shows as chosen.
                selectedItems.clear();
                filterId = null;
                pageNum = 0;
                mPresenter.loadApproveList(filterId, null, null, dataType, new Integer(2), pageNum + 1);
                break;

            case R.id.ll_fcmam_search:
                Bundle bundle = new Bundle();
                // Only title, dataType and a fixed isNotRead value go to search; the current
                // filter and page are not passed.
                bundle.putString("TitleName", title + "-全部");
                bundle.putString("isNotRead", "2");
                bundle.putInt("dataType", dataType);
                startActivity(mActivity, SearchMatterActivity.class, bundle, false);
                break;
        }
    }

    @Override
    public void updateUi(Object data, int what) {
        switch (what) {
            case 500010://列表数据
                ll_fcmam_no_examination.setVisibility(View.GONE);
                PageBean pageBean = (PageBean) data;
                // A null page counts as empty: the placeholder shows and the list is wiped,
                // whatever page was asked for.
                if (pageBean == null) {
                    ll_fcmam_no_examination.setVisibility(View.VISIBLE);
                    adapter.clearItems();
                    return;
                }
                // The response, not the request, sets the paging state that load-more compares
                // against.
                pageNum = pageBean.getPageNum();//当前页
                totalPages = pageBean.getPages();//总页数
                // Page 1 replaces the rows, as after a refresh, filter change or clear; e.g. with
                // 20 rows shown, a page 1 of 10 rows leaves 10.
                if (1 == pageNum) {
                    adapter.clearItems();
                }
                adapter.addItems(pageBean.getList());
                // The placeholder shows only when nothing is loaded in total, not when a later
                // page comes back empty.
                if (adapter.getItems().size() == 0) {
                    ll_fcmam_no_examination.setVisibility(View.VISIBLE);
                }
                break;
            case 500011://加载审批 审批筛选条件
                Map<Integer, List<MenuDialogItemBean>> conditions = (Map<Integer, List<MenuDialogItemBean>>) data;
                // Rebuilt on each response, with a 全部 item of id 200001 placed first so the
                // confirm callback can tell the no-filter choice apart.
                filterBeans = new ArrayList<>();
                List<MenuDialogItemBean> menuItems = new ArrayList<>();
                MenuDialogBean bean = new MenuDialogBean();

                // Only the list under key 2 is used; any other key is ignored.
                if (conditions.get(2) != null) {
                    bean.setTypeName("审批类型");
                    MenuDialogItemBean normalItem = new MenuDialogItemBean();
                    normalItem.setId(200001);
                    normalItem.setName("全部");
                    menuItems.add(normalItem);
                    menuItems.addAll(conditions.get(2));
                    bean.setList(menuItems);
                    filterBeans.add(bean);
                }

                // With no group, filterBeans returns to null so the next tap asks the presenter
                // again, though the dialog still opens here with null.
                if (filterBeans.size() == 0) {
                    filterBeans = null;
                }
                dialog = new MenuDialog(mActivity, filterBeans, selectedItems, dialogListener);
                dialog.show();
                break;
        }
    }
}

/*
 * Shows a paged list of matters for the dataType passed in the intent, loaded through
 * ApprovalPresenter.loadApproveList with the current statusId and typeId filters. The presenter
 * answers through updateUi. One branch appends or replaces a page of results; the other builds the
 * filter menu, which is fetched on the first filter tap and then cached in filterMenus. Confirming
 * or clearing the filter, and pull-to-refresh, reset pageNum and reload page 1, while load-more
 * asks for the next page until totalPages is reached. For dataType 2, a broadcast receiver removes
 * handled items from the list without reloading it.
 */
package com.velsatra.dingdongoa.activity.matter;

import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;
import com.velsatra.dingdongoa.view.dialog.MenuDialog;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogBean;
import com.velsatra.dingdongoa.view.dialog.bean.MenuDialogItemBean;

import app.contract.UpdateView;
import app.presenter.approval.ApprovalPresenter;
import app.ui.inform.InformAdapter;
import app.util.BroadcastSender;
import app.util.StringUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 事项列表（可筛选、搜索）
 */
public class MatterListActivity extends BaseMVPActivity<ApprovalPresenter> implements UpdateView<Object> {
	@BindView(R.id.tv_aml_filter)
	public TextView tv_aml_filter;
	@BindView(R.id.ll_aml_all)
	public LinearLayout ll_aml_all;
	@BindView(R.id.tv_aml_all)
	public TextView tv_aml_all;
	@BindView(R.id.tv_aml_default)
	public TextView tv_aml_default;
	@BindView(R.id.rv_aml)
	public MyRecyclerView rv_aml;
	@BindView(R.id.srl_aml)
	public MySmartRefreshLayout srl_aml;
	@BindView(R.id.ll_aml_no_examination)
	public LinearLayout ll_aml_no_examination;

	/** 页面标题 */
	public String titleName;
	/** 数据类型 */
	public int dataType;
	/**
	 * Filter values sent with every loadApproveList call; null means that field is not filtered.
	 */
	public Integer statusId = null;
	public Integer typeId = null;
	/** 页码 */
	public int pageNum = 0;
	/** 总页数 */
	public int totalPages;
	/** 列表适配器 */
	public InformAdapter matterAdapter;
	/** 筛选菜单数据 */
	public List<MenuDialogBean> filterMenus;
	/** 筛选菜单 */
	public MenuDialog menuDialog;
	/** 筛选菜单回调 */
	public MenuDialog.DialogListener dialogListener = new MenuDialog.DialogListener() {
		// Rebuilds statusId, typeId and the summary text from the chosen items, then reloads page
		// 1. A null or empty selection is stored, but the filters and the list stay as they were.
		@Override
		public void confirm(List<MenuDialogItemBean> selectedItems) {
			menuDialog.dismiss();
			menuDialog = null;

			MatterListActivity.this.selectedItems = selectedItems;

			if(MatterListActivity.this.selectedItems != null && MatterListActivity.this.selectedItems.size() > 0) {
				statusId = null;
				typeId = null;

				String filterString = "";
				MenuDialogItemBean selectedItem = MatterListActivity.this.selectedItems.get(0);
				// With one chosen item, its id becomes statusId unless the id is 200001. With two,
				// the first id becomes typeId unless it is 100001, and the second becomes statusId
				// unless it is 200001. For example, ids 5 and 200001 give typeId 5, statusId null,
				// and a summary showing only the first name.
				if(1 == MatterListActivity.this.selectedItems.size()) {
					if(200001 != selectedItem.getId()) {
						if(!StringUtils.isEmpty(filterString)) {
							filterString += "　";
						}
						filterString += selectedItem.getName();
						statusId = new Integer(selectedItem.getId());
					}
				} else {
					if(100001 != selectedItem.getId()) {
						filterString = selectedItem.getName();
						typeId = new Integer(selectedItem.getId());
					}
					selectedItem = MatterListActivity.this.selectedItems.get(1);
					if(200001 != selectedItem.getId()) {
						if(!StringUtils.isEmpty(filterString)) {
							// A full-width space separates the two names in the summary.
							filterString += "　";
						}
						filterString += selectedItem.getName();
						statusId = new Integer(selectedItem.getId());
					}
				}

				// An empty summary means only 全部 items were picked, so the default label returns
				// and the filter text goes back to its unfiltered colour.
				if(StringUtils.isEmpty(filterString)) {
					tv_aml_default.setVisibility(View.VISIBLE);
					ll_aml_all.setVisibility(View.GONE);
					tv_aml_filter.setTextColor(mContext.getResources().getColor(R.color._606060));
				} else {
					tv_aml_default.setVisibility(View.GONE);
					ll_aml_all.setVisibility(View.VISIBLE);
					tv_aml_filter.setTextColor(mContext.getResources().getColor(R.color.yello));
				}
				tv_aml_all.setText(filterString);

				// The page requested is pageNum + 1, so a reset to 0 asks for page 1; updateUi
				// then clears the adapter before adding.
				pageNum = 0;
				mPresenter.loadApproveList(statusId, typeId, null, dataType, null, pageNum + 1);
			}
		}
	};
	/** 已选中的筛选条件 */
	public List<MenuDialogItemBean> selectedItems;
	/** 事项处理后更新列表和待办数 */
	public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		// Runs only when registered, which happens for dataType 2. It drops the adapter's selected
		// items locally instead of reloading, and shows the empty view when none remain.
		@Override
		public void onReceive(Context context, Intent intent) {
			matterAdapter.removeSelected();
			ll_aml_no_examination.setVisibility(View.GONE);
			if(matterAdapter.getItems().size() == 0) {
				ll_aml_no_examination.setVisibility(View.VISIBLE);
			}
			// The detail screen that sent this has already updated the counters.
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.activity_matter_list;
	}

	@Override
	public void initInject() {
		super.initInject();

		// Builds the activity component from the application component and injects this activity's
		// dependencies.
		DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
				.baseActivityModule(new BaseActivityModule(this)).build().injectMatterListActivity(this);
	}

	@Override
	public void initialize() {
		showReturn();

		titleName = getIntent().getStringExtra("TitleName");
		setTitle(titleName);

		selectedItems = new ArrayList<MenuDialogItemBean>();
		// Defaults to 0 when the intent has no dataType. The same value goes with every list and
		// filter request and is forwarded to the search screen.
		dataType = getIntent().getIntExtra("dataType", 0);
		if(2 == dataType) {
			// The action is this class's name, so a sender must use that exact string.
			// RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
			IntentFilter intentFilter = new IntentFilter(MatterListActivity.class.getName());
			ContextCompat.registerReceiver(mContext, refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		}

		srl_aml.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// finishRefresh(1000) closes the spinner after a fixed delay, whether or not the
				// data has arrived.
				srl_aml.finishRefresh(1000);
				pageNum = 0;
				mPresenter.loadApproveList(statusId, typeId, null, dataType, null, pageNum + 1);
			}
		});
		srl_aml.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				srl_aml.finishLoadmore(1000);
				// pageNum holds the last page returned. After page 3 of 3 (pageNum 3, totalPages
				// 3), no request is made and a message is shown instead.
				if(totalPages <= pageNum) {
					showMsg("已是最后一页");
					return;
				}
				mPresenter.loadApproveList(statusId, typeId, null, dataType, null, pageNum + 1);
			}
		});

		tv_aml_default.setVisibility(View.VISIBLE);
		ll_aml_all.setVisibility(View.GONE);
		tv_aml_filter.setTextColor(mContext.getResources().getColor(R.color._606060));
		matterAdapter = new InformAdapter(mContext);
		rv_aml.setAdapter(matterAdapter);
		// The first load runs with both filters null and pageNum 0, so it requests page 1.
		mPresenter.loadApproveList(statusId, typeId, null, dataType, null, pageNum + 1);
	}

	@Override
	public void onDestroy() {
		// Uses the same dataType check as registration, so unregisterReceiver runs only for a
		// receiver that was registered.
		if(refreshReceiver != null && 2 == dataType) {
			mContext.unregisterReceiver(refreshReceiver);
		}
		super.onDestroy();
	}

	@OnClick({R.id.ll_aml_search, R.id.tv_aml_filter, R.id.iv_aml_clear})
	public void onViewClick(View view) {
		// When the base class's onViewClick() returns true, the click is ignored.
		if(super.onViewClick())
			return;

		switch (view.getId()) {
			case R.id.ll_aml_search:
				Bundle bundle = new Bundle();
				bundle.putString("TitleName", titleName);
				bundle.putInt("dataType", dataType);
				startActivity(mContext, (SearchMatterActivity.class), bundle, false);
				break;
			case R.id.tv_aml_filter:
				// The first tap only requests the conditions, and the dialog opens when updateUi
				// receives them. Later taps reuse the cached menus and pass in the selectedItems
				// that confirm() last stored.
				if(filterMenus == null) {
					mPresenter.loadFilterConditions(dataType);
				} else {
					menuDialog = new MenuDialog(mContext, filterMenus, selectedItems, dialogListener);
					menuDialog.show();
				}
				break;
			case R.id.iv_aml_clear:
				// Clears the summary UI, the selection and both filters, then reloads page 1 with
				// no filter.
				tv_aml_default.setVisibility(View.VISIBLE);
				ll_aml_all.setVisibility(View.GONE);
				tv_aml_filter.setTextColor(mContext.getResources().getColor(R.color._606060));
				tv_aml_all.setText("");

				selectedItems.clear();
				pageNum = 0;
				statusId = null;
				typeId = null;
				mPresenter.loadApproveList(statusId, typeId, null, dataType, null, pageNum + 1);
				break;
			default:
				break;
		}
	}

	@Override
	public void updateUi(Object data, int updateType) {
		switch (updateType) {
			// Handles a page of results. pageNum and totalPages come from the response, and only a
			// returned page 1 clears the adapter, so later pages are appended.
			case 500010:
				ll_aml_no_examination.setVisibility(View.GONE);
				PageBean pageBean = (PageBean) data;
				// A null page empties the list and shows the empty view, leaving pageNum and
				// totalPages unchanged.
				if(pageBean == null) {
					ll_aml_no_examination.setVisibility(View.VISIBLE);
					matterAdapter.clearItems();
					return;
				}

				pageNum = pageBean.getPageNum();
				totalPages = pageBean.getPages();
				if(1 == pageNum) {
					matterAdapter.clearItems();
				}
				matterAdapter.addItems(pageBean.getList());
				if(matterAdapter.getItems().size() == 0) {
					ll_aml_no_examination.setVisibility(View.VISIBLE);
				}
				break;
			case 500011:
				// Map keys 1 and 2 supply the 审批状态 and 审批类型 options. Each group that is present
				// gets a leading 全部 item with id 100001 or 200001, the ids confirm() checks before
				// setting a filter.
				Map<Integer, List<MenuDialogItemBean>> filterConditions = (Map<Integer, List<MenuDialogItemBean>>) data;

				filterMenus = new ArrayList<MenuDialogBean>();
				List<MenuDialogItemBean> itemList = new ArrayList<MenuDialogItemBean>();
				MenuDialogBean menuDialogBean = new MenuDialogBean();
				if(filterConditions.get(1) != null) {
					menuDialogBean.setTypeName("审批状态");

					MenuDialogItemBean allItem = new MenuDialogItemBean();
					allItem.setId(100001);
					allItem.setName("全部");
					itemList.add(allItem);

					itemList.addAll(filterConditions.get(1));
					menuDialogBean.setList(itemList);

					filterMenus.add(menuDialogBean);
				}

				if(filterConditions.get(2) != null) {
					itemList = new ArrayList<MenuDialogItemBean>();
					menuDialogBean = new MenuDialogBean();
					menuDialogBean.setTypeName("审批类型");

					MenuDialogItemBean allItem = new MenuDialogItemBean();
					allItem.setId(200001);
					allItem.setName("全部");
					itemList.add(allItem);

					itemList.addAll(filterConditions.get(2));
					menuDialogBean.setList(itemList);

					filterMenus.add(menuDialogBean);
				}

				// With neither key present, filterMenus ends up null, so the next filter tap
				// requests the conditions again.
				if(filterMenus.size() == 0) {
					filterMenus = null;
				}

				// Opens the dialog here, completing the filter tap that triggered
				// loadFilterConditions.
				menuDialog = new MenuDialog(mContext, filterMenus, selectedItems, dialogListener);
				menuDialog.show();
				break;
			default:
				break;
		}
	}
}

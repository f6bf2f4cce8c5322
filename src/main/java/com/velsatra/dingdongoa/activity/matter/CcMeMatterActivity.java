package com.velsatra.dingdongoa.activity.matter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeAllMatterFragment;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeNoReadMatterFragment;

import app.contract.UpdateView;
import app.presenter.approval.ApprovalPresenter;

/**
 * 抄送我的事项（全部 / 未读）
 */
public class CcMeMatterActivity extends BaseMVPActivity<ApprovalPresenter> implements UpdateView<Object> {
	/**
	 * Selected tab gets 18sp bold #333333 with its underline VISIBLE; the other gets 14sp normal
	 * #C1C1CB with its underline INVISIBLE, so the layout keeps its space.
	 */
	@BindView(R.id.tv_acmm_all)
	public TextView tv_acmm_all;
	@BindView(R.id.v_acmm_all)
	public View v_acmm_all;
	@BindView(R.id.tv_acmm_no_read)
	public TextView tv_acmm_no_read;
	@BindView(R.id.v_acmm_no_read)
	public View v_acmm_no_read;

	/** 页面标题 */
	public String titleName;
	/** 数据类型 */
	public int dataType;
	/** 全部事项 */
	public CcMeAllMatterFragment allMatterFragment;
	/** 未读事项 */
	public CcMeNoReadMatterFragment noReadMatterFragment;
	@Override
	public int getLayoutId() {
		return R.layout.activity_cc_me_matter;
	}

	@Override
	public void initInject() {
		super.initInject();

		DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
				.baseActivityModule(new BaseActivityModule(this)).build().injectCcMeMatterActivity(this);
	}

	@Override
	public void initialize() {
		showReturn();

		titleName = getIntent().getStringExtra("TitleName");
		setTitle(titleName);
		// Defaults to 0 when the extra is absent; it is passed unchanged into both fragments.
		dataType = getIntent().getIntExtra("dataType", 0);

		// titleName and dataType must be read before this call, because a newly created fragment
		// takes them in its constructor.
		showAllMatters();
	}

	@OnClick({R.id.ll_acmm_all, R.id.ll_acmm_no_read, R.id.tv_acmm_all_read})
	public void onViewClick(View view) {
		// When the base class consumes the click and returns true, none of the cases below run.
		if(super.onViewClick())
			return;

		switch (view.getId()) {
			case R.id.ll_acmm_all:
				showAllMatters();
				break;
			case R.id.ll_acmm_no_read:
				showNoReadMatters();
				break;
			case R.id.tv_acmm_all_read:
				mPresenter.markAllRead();
				break;
			default:
				break;
		}
	}

	/**
	 * 显示全部事项
	 */
	private void showAllMatters() {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		// Look up by tag first so a fragment the FragmentManager already holds is shown again
		// instead of a second copy being added to rl_acmm_main.
		allMatterFragment = (CcMeAllMatterFragment) manager.findFragmentByTag("CcMeAllMatterFragment");

		// Runs after the lookup and before show or add, so the other fragment is hidden and only
		// one is visible after commit.
		hideFragments(transaction);
		if(allMatterFragment == null) {
			allMatterFragment = new CcMeAllMatterFragment(titleName, dataType);
			transaction.add(R.id.rl_acmm_main, allMatterFragment, "CcMeAllMatterFragment");
		} else {
			transaction.show(allMatterFragment);
		}
		transaction.commit();

		tv_acmm_all.setTextSize(18);
		tv_acmm_all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		tv_acmm_all.setTextColor(mContext.getResources().getColor(R.color._333333));
		v_acmm_all.setVisibility(View.VISIBLE);

		tv_acmm_no_read.setTextSize(14);
		tv_acmm_no_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		tv_acmm_no_read.setTextColor(mContext.getResources().getColor(R.color._C1C1CB));
		v_acmm_no_read.setVisibility(View.INVISIBLE);
	}

	/**
	 * 显示未读事项
	 */
	private void showNoReadMatters() {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		noReadMatterFragment = (CcMeNoReadMatterFragment) manager.findFragmentByTag("CcMeNoReadMatterFragment");

		hideFragments(transaction);
		if(noReadMatterFragment == null) {
			noReadMatterFragment = new CcMeNoReadMatterFragment(titleName, dataType);
			transaction.add(R.id.rl_acmm_main, noReadMatterFragment, "CcMeNoReadMatterFragment");
		} else {
			transaction.show(noReadMatterFragment);
		}
		transaction.commit();

		tv_acmm_no_read.setTextSize(18);
		tv_acmm_no_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		tv_acmm_no_read.setTextColor(mContext.getResources().getColor(R.color._333333));
		v_acmm_no_read.setVisibility(View.VISIBLE);

		tv_acmm_all.setTextSize(14);
		tv_acmm_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		tv_acmm_all.setTextColor(mContext.getResources().getColor(R.color._C1C1CB));
		v_acmm_all.setVisibility(View.INVISIBLE);
	}

	/**
	 * 隐藏所有Fragment
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (allMatterFragment != null) {
			transaction.hide(allMatterFragment);
		}
		if (noReadMatterFragment != null) {
			transaction.hide(noReadMatterFragment);
		}
	}

	@Override
	public void updateUi(Object data, int updateType) {
		// 全部标为已读后刷新未读列表
		if(500012 == updateType) {
			if (noReadMatterFragment != null) {
				noReadMatterFragment.showEmptyState();
			}
		}
	}
}

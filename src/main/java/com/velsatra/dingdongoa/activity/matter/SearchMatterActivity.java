/*
 * Searches approval matters by keyword and shows the pages of results in a refreshable list. A
 * search starts from the keyboard's search action, from the search icon, or from a
 * pull-to-refresh, and each of these resets paging and asks the presenter for page 1. Load-more
 * asks for the page after the last one received. Results come back through updateUi, which records
 * the current page and page count that the load-more listener checks. The type and unread filters
 * are read once from the launching intent and sent with every request.
 */
package com.velsatra.dingdongoa.activity.matter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import app.util.StringUtils;
import app.presenter.approval.ApprovalPresenter;
import app.ui.inform.InformAdapter;
import app.contract.UpdateView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 搜索事项界面
 */
public class SearchMatterActivity extends BaseMVPActivity<ApprovalPresenter> implements UpdateView<Object> {

    // 事项类型
    public int dataType;
    // 是否未读
    public Integer isNotRead;
    // 当前页码
    public int pageNum = 0;
    // 搜索关键字
    public String keyword;
    /**
     * Zero until the first result page arrives, so load-more before any search stops at the
     * last-page message because 0 <= 0.
     */
    public int totalPages;


    @BindView(R.id.etv_asm)
    public EditTextView etv_asm;
    @BindView(R.id.srl_asm)
    public MySmartRefreshLayout srl_asm;
    @BindView(R.id.rv_asm)
    public MyRecyclerView rv_asm;

    // 搜索结果列表适配器
    public InformAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_matter;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build().injectSearchMatterActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle(getIntent().getStringExtra("TitleName"));
        // dataType defaults to 0 when the intent has no such extra.
        dataType = getIntent().getIntExtra("dataType", 0);
        String notRead = getIntent().getStringExtra("isNotRead");
        // A missing or empty isNotRead extra leaves the filter null; any other value must parse as
        // an integer or the constructor throws NumberFormatException.
        if (StringUtils.isEmpty(notRead)) {
            isNotRead = null;
        } else {
            isNotRead = new Integer(notRead);
        }

        etv_asm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 如果按下的搜索按键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden only when the input method is active and something
                    // has focus, since the window token comes from the focused view.
                    InputMethodManager imm = (InputMethodManager) SearchMatterActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive() && SearchMatterActivity.this.getCurrentFocus() != null){
                        imm.hideSoftInputFromWindow(SearchMatterActivity.this.getCurrentFocus()
                                .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    // pageNum holds the last page received, so resetting it to 0 makes the request
                    // below ask for page 1.
                    pageNum = 0;
                    keyword = etv_asm.getText().toString().trim();
                    mPresenter.loadApproveList(null, null, keyword, dataType, isNotRead, pageNum + 1);
                    return true;
                }
                // Returning false lets any other editor action fall through to default handling.
                return false;
            }
        });

        // 下拉刷新
        srl_asm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed after a one-second delay rather than when the
                // response arrives.
                srl_asm.finishRefresh(1000);
                pageNum = 0;
                mPresenter.loadApproveList(null, null, keyword, dataType, isNotRead, pageNum + 1);
            }
        });
        // 加载更多
        srl_asm.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                srl_asm.finishLoadmore(1000);
                // For example, with 3 pages total and page 3 already shown, 3 <= 3 stops here;
                // with page 2 shown, the next line requests page 3.
                if (totalPages <= pageNum) {
                    showMsg("已是最后一页");
                    return;
                }
                // pageNum only moves forward when updateUi receives the page, so a repeated
                // load-more before a response asks for the same page again.
                mPresenter.loadApproveList(null, null, keyword, dataType, isNotRead, pageNum + 1);
            }
        });

        adapter = new InformAdapter(mContext);
        rv_asm.setAdapter(adapter);
    }

    @OnClick(R.id.iv_asm)
    public void onViewClick(View v) {
        // When the base class's onViewClick() returns true, the click is dropped.
        if (super.onViewClick()) return;

        switch (v.getId()) {
            case R.id.iv_asm:
                pageNum = 0;
                keyword = etv_asm.getText().toString().trim();
                mPresenter.loadApproveList(null, null, keyword, dataType, isNotRead, pageNum + 1);
                break;
        }
    }

    @Override
    public void updateUi(Object obj, int taskId) {
        switch (taskId) {
                // 分页
            case 500010:
                PageBean page = (PageBean) obj;
                // A null page clears the list but leaves pageNum and totalPages unchanged.
                if (page == null) {
                    adapter.clearItems();
                    showToast("未查询到数据");
                    return;
                }
                pageNum = page.getPageNum();
                totalPages = page.getPages();
                // Page 1 replaces the list; later pages are added to the end of it.
                if (1 == pageNum) {
                    adapter.clearItems();
                }
                adapter.addItems(page.getList());
                break;
        }
    }
}

/*
 * Shows a paged list of notices with pull-to-refresh and load-more, plus a mark mode where the
 * user selects notices and sends their ids to the presenter to be marked read. Pages arrive in
 * updateUi under request code 500008 and go into the shared notices list: a first page replaces
 * it, keeping selections whose id sits at the same position, and later pages are appended. A
 * broadcast receiver registered in initialize and removed in onDestroy reacts to read and
 * new-message tokens. Selection state is held in each model's select flag plus allSelected and
 * selectedCount, which the click handlers and the adapter listener keep in step with the
 * select-all checkbox and the read button.
 */
package com.velsatra.dingdongoa.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPFragment;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.mvp.model.inform.MobileNoticeModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import app.adapter.MobileNoticeAdapter;
import app.contract.UpdateView;
import app.presenter2.NoticePresenter;
import app.util.BroadcastSender;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InformFragment extends BaseMVPFragment<NoticePresenter> implements UpdateView<Object> {
    public static final int ACTION_READ = 0;
    public static final int ACTION_NEW_MESSAGE = 1;
    @BindView(R.id.ll_fi_no_inform)
    public LinearLayout ll_fi_no_inform;//无公告
    @BindView(R.id.rl_fi_newMessage)
    public RelativeLayout rl_fi_newMessage;//新消息
    @BindView(R.id.tv_fi_newCount)
    public TextView tv_fi_newCount;//新消息数量
    @BindView(R.id.tv_fi_sign)
    public TextView tv_fi_sign;//标记
    @BindView(R.id.srl_fi)
    public MySmartRefreshLayout srl_fi;
    @BindView(R.id.rv_fi)
    public MyRecyclerView rv_fi;
    @BindView(R.id.ll_fi_buttom)
    public LinearLayout ll_fi_buttom;
    @BindView(R.id.ll_fi_all)
    public LinearLayout ll_fi_all;//全选布局
    @BindView(R.id.cb_fi_all)
    public CheckBox mSelectAll;//全选多选框
    @BindView(R.id.tv_fi_all)//全选文字
    public TextView tv_fi_all;
    @BindView(R.id.tv_fi_sign_reda)
    public TextView tv_fi_sign_reda;//已读
    /**
     * Last page number reported by the server; it stays 0 until the first page arrives, so every
     * request asks for pageNum + 1.
     */
    public int pageNum = 0;
    /**
     * Compared with pageNum in the load-more listener to stop requesting past the last page.
     */
    public int totalPages = 0;
    public List<MobileNoticeModel> notices;
    public MobileNoticeAdapter adapter;
    /**
     * Flipped together with markMode in toggleMarkMode; this int form is what the adapter receives
     * through setMode.
     */
    public int mode = 0;//0=>普通,1=>标记
    public List<String> selectedIds;
    public boolean allSelected = false;//全选
    public boolean markMode = false;//标记模式开关
    /**
     * Compared with the list size in the item listener to decide when every notice is selected.
     */
    public int selectedCount = 0;//选中数量

    //接收已读与新消息通知
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "Token" extra picks the action; any other token is ignored.
            switch (intent.getStringExtra("Token")) {
                case "InformFragment_Read":
                    refreshAfterRead();
                    break;
                case "InformFragment_newMessage":
                    updateNewMessageBadge();
                    break;
            }
        }
    };

    /**
     * 更新新消息提示
     */
    private void updateNewMessageBadge() {
        // The badge count is the size of the shared id list in BaseParams, and an empty list hides
        // the badge.
        if (BaseParams.getNoticeCountIdss().size() > 0) {
            rl_fi_newMessage.setVisibility(View.VISIBLE);
            tv_fi_newCount.setText("" + BaseParams.getNoticeCountIdss().size());
        } else {
            rl_fi_newMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 取消选择
     */
    private void clearSelection() {
        // Walks the adapter's list from the end and clears every select flag, then resets the
        // select-all controls and disables the read button; selectedCount is left as is, and
        // toggleMarkMode sets it to 0 right after calling this.
        for (int i = adapter.getNotices().size(); i > 0; i--) {
            MobileNoticeModel model = adapter.getNotices().get(i - 1);
            if (model.isSelect()) {
                model.setSelect(false);
            }
        }
        allSelected = false;
        mSelectAll.setChecked(false);
        tv_fi_all.setText("全选");
        tv_fi_all.setTextColor(getResources().getColor(R.color._C1C1CB));
        updateReadButtonState(0);
    }

    /**
     * 全选
     */
    private void toggleSelectAll() {
        // The adapter is created in initialize, so a click before that does nothing.
        if (adapter == null) return;

        // Flips between selecting every notice and none; with 12 notices selectedCount becomes 12
        // and the read button is enabled, otherwise it becomes 0 and the button is disabled.
        if (!allSelected) {
            for (int i = 0, count = adapter.getNotices().size(); i < count; i++) {
                adapter.getNotices().get(i).setSelect(true);
            }
            selectedCount = adapter.getNotices().size();
            tv_fi_sign_reda.setEnabled(true);
            tv_fi_all.setText("取消全选");
            allSelected = true;
        } else {
            for (int i = 0, count = adapter.getNotices().size(); i < count; i++) {
                adapter.getNotices().get(i).setSelect(false);
            }
            selectedCount = 0;
            tv_fi_sign_reda.setEnabled(false);
            tv_fi_all.setText("全选");
            allSelected = false;
        }
        tv_fi_all.setTextColor(getResources().getColor(allSelected ? R.color._333333 : R.color._C1C1CB));
        mSelectAll.setChecked(allSelected);
        adapter.notifyDataSetChanged();
        updateReadButtonState(selectedCount);
    }

    /**
     * 切换标记模式
     */
    private void toggleMarkMode() {
        // Mode toggles between 0 and 1; leaving mark mode clears all selections, so the next entry
        // starts empty.
        mode = mode == 0 ? 1 : 0;
        if (mode == 1) {  // 标记模式
            tv_fi_sign.setText("取消标记");
            tv_fi_sign.setTextColor(getResources().getColor(R.color.yello));
            ll_fi_buttom.setVisibility(View.VISIBLE);
            markMode = true;
        } else {  // 正常模式
            tv_fi_sign.setText("标记");
            tv_fi_sign.setTextColor(getResources().getColor(R.color._333333));
            ll_fi_buttom.setVisibility(View.GONE);
            markMode = false;
            clearSelection();
        }
        selectedCount = 0;
        adapter.setMode(mode);
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds the Dagger component from the application component and an activity module, then
        // fills this fragment's injected fields, including the mPresenter used by the load and
        // click handlers.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(mActivity))
                .build()
                .injectInformFragment(this);
    }

    @Override
    public void initialize() {
        notices = new ArrayList<>();
        // The action string is this class's full name, and the receiver is not exported, so
        // broadcasts from other apps do not reach it.
        IntentFilter intentFilter = new IntentFilter(InformFragment.class.getName());
        ContextCompat.registerReceiver(mContext, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        //初始化刷新组建
        srl_fi.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed after one second whatever the request result.
                srl_fi.finishRefresh(1000);
                // Resetting to 0 makes the request ask for page 1, which updateUi merges through
                // preserveSelection.
                pageNum = 0;
                mPresenter.loadNotices(pageNum + 1);
            }
        });
        srl_fi.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                srl_fi.finishLoadmore(1000);
                // With totalPages 3 and pageNum 3 the user gets a message and nothing is
                // requested; with pageNum 2, page 3 is loaded.
                if (totalPages <= pageNum) {
                    showMsg("已是最后一页");
                    return;
                }
                mPresenter.loadNotices(pageNum + 1);
            }
        });
        adapter = new MobileNoticeAdapter(mContext);
        rv_fi.setAdapter(adapter);
        adapter.setListener(new MobileNoticeAdapter.NoticeListener() {
            @Override
            public void onItemToggled(int position, List<MobileNoticeModel> notices) {
                // Taps only change selection while mark mode is on.
                if (!markMode) return;

                MobileNoticeModel model = notices.get(position);
                if (!model.isSelect()) {  // 选中
                    selectedCount++;
                    model.setSelect(true);
                    // With 5 notices and 4 already selected, tapping the fifth makes the count 5,
                    // equal to the size, so select-all turns on.
                    if (selectedCount == notices.size()) {
                        allSelected = true;
                        tv_fi_all.setText("取消全选");
                        tv_fi_all.setTextColor(getResources().getColor(R.color._333333));
                    }
                } else {  // 取消选中
                    model.setSelect(false);
                    selectedCount--;
                    // Any deselection turns select-all off.
                    allSelected = false;
                    tv_fi_all.setText("全选");
                    tv_fi_all.setTextColor(getResources().getColor(R.color._C1C1CB));
                }
                mSelectAll.setChecked(allSelected);
                updateReadButtonState(selectedCount);
                adapter.notifyDataSetChanged();
            }
        });
        mPresenter.loadNotices(pageNum + 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inform;
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_fi_sign, R.id.tv_fi_sign_reda, R.id.ll_fi_all, R.id.tv_fi_refish})
    public void onViewClick(View view) {
        // When the base class's onViewClick() returns true, the click is dropped.
        if (super.onViewClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fi_sign:
                toggleMarkMode();//标记
                break;
            case R.id.tv_fi_refish:
                // Clearing the list first leaves preserveSelection nothing to match, so a manual
                // refresh keeps no selections.
                pageNum = 0;
                notices.clear();
                mPresenter.loadNotices(pageNum + 1);
                break;
            case R.id.tv_fi_sign_reda://已读
                // ArrayList.toString gives e.g. "[7, 3]" and the substring strips the brackets to
                // "7, 3"; ids come in reverse list order because getSelectedIds scans from the
                // end, and an empty selection yields "".
                String signFlows = getSelectedIds().toString();
                mPresenter.markNoticesRead(signFlows.substring(1, signFlows.length() - 1));
                break;
            case R.id.ll_fi_all:
                toggleSelectAll();
                break;
        }
    }

    /**
     * 更新数据
     */
    @Override
    public void updateUi(Object demoModel, int requestCode) {
        switch (requestCode) {
            // 500008 carries a page of notices, and 500009 confirms that the read request
            // succeeded.
            case 500008://公告列表
                tv_fi_sign.setVisibility(View.VISIBLE);
                ll_fi_no_inform.setVisibility(View.GONE);
                PageBean pageBean = (PageBean) demoModel;
                // A null page empties the list, shows the no-notice view and hides the mark
                // button.
                if (pageBean == null) {
                    // 清空旧数据并显示“无公告”
                    notices.clear();
                    ll_fi_no_inform.setVisibility(View.VISIBLE);
                    adapter.updateNotices(notices, false);
                    tv_fi_sign.setVisibility(View.GONE);
                    return;
                }
                totalPages = pageBean.getPages();// 总页数
                pageNum = pageBean.getPageNum(); // 当前页码
                // 刷新列表并保持选中状态
                notices.addAll(pageNum == 1 ? preserveSelection(pageBean.getList()) : pageBean.getList());

                // 列表为空时显示“无公告”并隐藏标记按钮
                if (notices.size() == 0) {
                    ll_fi_no_inform.setVisibility(View.VISIBLE);
                    tv_fi_sign.setVisibility(View.GONE);
                }
                adapter.updateNotices(notices, false);
                // 第一页时清空新消息并更新未读数
                try {
                    // On page 1 the pending new-message ids are cleared and the badge hidden, and
                    // noticeCount is taken from the page extension read as a Double and truncated,
                    // e.g. 4.0 gives 4.
                    if (1 == pageNum) {
                        BaseParams.getNoticeCountIdss().clear();
                        updateNewMessageBadge();
                        BaseParams.noticeCount = (int) ((Double) pageBean.getExtension()).doubleValue();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 发送广播
                BroadcastSender.sendMainBroadcast(mContext);
                break;
            case 500009://公告已读
                //清除选中 并且更新Ui列表
                refreshAfterRead();
                toggleMarkMode();
                showToast("标记成功");
                break;
        }
    }

    /**
     * 读取已选中的Id
     *
     * @return List<String>
     */
    public List<String> getSelectedIds() {
        // The list is rebuilt from the select flags on each call, and the flags are not cleared,
        // so repeated calls return the same ids; as a side effect selectedCount ends at 0 and the
        // read button is disabled, and the bottom bar is hidden when the adapter holds no notices.
        selectedIds = new ArrayList<>();
        for (int i = adapter.getNotices().size(); i > 0; i--) {
            MobileNoticeModel noticeModel = adapter.getNotices().get(i - 1);
            if (noticeModel.isSelect()) {
                selectedIds.add(noticeModel.getId() + "");
                selectedCount--;
            }
        }
        selectedCount = 0;
        updateReadButtonState(selectedCount);
        if (adapter.getNotices().size() == 0) {
            ll_fi_buttom.setVisibility(View.GONE);
        }
        return selectedIds;
    }

    /**
     * 请求  公告已读  之后 刷新Ui列表
     */
    public void refreshAfterRead() {
        // Each notice is checked against the selected ids; a match with readFlag 0 is set to 1 and
        // lowers noticeCount, so selecting ids 7 and 3 where only 3 is unread lowers it by 1.
        for (MobileNoticeModel notice : notices) {
            if (getSelectedIds().size() > 0) {
                for (String id : getSelectedIds()) {
                    if (id.equals("" + notice.getId())) {
                        if (notice.getReadFlag() == 0) {
                            BaseParams.noticeCount--;
                            notice.setReadFlag(1);
                        }
                    }
                }
            }
        }
        // 发送广播
        BroadcastSender.sendMainBroadcast(mContext);
        getSelectedIds().clear();
        adapter.notifyDataSetChanged();
    }

    //更新已读按钮状态的方法
    private void updateReadButtonState(int selectedCount) {
        // Zero gives a grey, disabled button, and any other count a yellow, enabled one.
        if (selectedCount == 0) {
            tv_fi_sign_reda.setBackgroundResource(R.drawable.bg_gray3_25);
            tv_fi_sign_reda.setEnabled(false);
        } else {
            tv_fi_sign_reda.setBackgroundResource(R.drawable.bg_yellow_25);
            tv_fi_sign_reda.setEnabled(true);
        }
    }

    // 保持选中状态
    private List<MobileNoticeModel> preserveSelection(List<MobileNoticeModel> newList) {
        // A null or empty first page empties notices and yields an empty list.
        if (newList == null || newList.size() == 0) {
            notices.clear();
            return new ArrayList<>();
        }
        for (int i = 0; i < newList.size(); i++) {
            // A selection carries over only when the same index holds the same id; old [5
            // selected, 8] against new [9, 5] carries nothing, because id 5 moved to index 1.
            if (notices.size() > i && notices.get(i).isSelect() && notices.get(i).getId().equals(newList.get(i).getId())) {
                newList.get(i).setSelect(notices.get(i).isSelect());
            }
        }
        // Emptying notices here makes the caller's addAll replace the list rather than append to
        // it.
        notices.clear();
        return newList;
    }
}

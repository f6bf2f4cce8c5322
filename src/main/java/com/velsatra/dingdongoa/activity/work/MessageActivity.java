/*
 * Runs the message-centre screen: it loads pages of messages through the presenter, shows them in
 * a refreshable list, and lets the user select rows in an edit mode to delete them or mark them
 * read. Server replies arrive in updateUi by request-type code, and a broadcast registered in
 * initialize can trigger the same local updates. Selection lives both in each model's select flag
 * and in the selectCount and isAllSelect fields, which the handlers keep in step and feed to
 * setState to enable or disable the bottom buttons. After a delete or mark-read, the shared
 * BaseParams counters are adjusted and a main broadcast is sent.
 */
package com.velsatra.dingdongoa.activity.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.PageBean;
import com.velsatra.dingdongoa.mvp.model.work.MobileNewsModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import app.message.adapter.InformAdapter;
import app.contract.UpdateView;
import app.presenter.news.MobileNewsPresenter;
import app.util.BroadcastSender;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */

public class MessageActivity extends BaseMVPActivity<MobileNewsPresenter> implements UpdateView<Object>{

    @BindView(R.id.ll_am_no_message)
    public LinearLayout ll_am_no_message;
    @BindView(R.id.srl_am)
    public MySmartRefreshLayout srl_am;
    @BindView(R.id.rv_am)
    public MyRecyclerView rv_am;
    @BindView(R.id.ll_am_buttom)
    public LinearLayout ll_am_buttom;
    @BindView(R.id.ll_am_all)
    public LinearLayout ll_am_all;
    @BindView(R.id.tv_fi_all)
    public TextView tv_fi_all;
    @BindView(R.id.tv_am_delete)
    public TextView tv_am_delete;
    @BindView(R.id.tv_am_sign_reda)
    public TextView tv_am_sign_reda;
    @BindView(R.id.cb_am_all)
    public CheckBox cb_am_all;

    public InformAdapter adapter;
    /**
     * Rows received so far; a page-1 response replaces it and later pages are appended to it.
     */
    public List<MobileNewsModel> messages;
    /**
     * Rebuilt as a new list on every getSelectedIds call.
     */
    public List<String> selectedIds;
    /**
     * Holds the page number the server last reported, so the next request asks for pageNum + 1; 0
     * means nothing is loaded yet.
     */
    public int pageNum = 0;//当前页
    public int pageCount = 0;//总页数
    /**
     * Edit-mode values passed to the adapter through setMode; isEdit mirrors whether editMode is
     * STATE_ACTIVE.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public int editMode = STATE_IDLE;

    public boolean isAllSelect = false;
    public LinearLayoutManager layoutManager;// 定义一个线性布局管理器
    public boolean isEdit = false;
    /**
     * Number of rows whose select flag is set; it must match the flags for the all-selected check
     * and the delete path to work.
     */
    public int selectCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * Builds the Dagger component from the application component and a BaseActivityModule for this
     * activity, then injects into this activity.
     */
    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectMessageActivity(this);
    }


    @Override
    public void initialize() {
        messages = new ArrayList<MobileNewsModel>();
        showReturn();
        setTitle("消息中心");
        showRightButton("标记", R.color._333333);
        // The receiver only hears broadcasts whose action is this class's name, and it is
        // registered as not exported, so other apps cannot reach it.
        IntentFilter filter = new IntentFilter(MessageActivity.class.getName());
        ContextCompat.registerReceiver(mContext, readReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        srl_am.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 1000 ms whether or not the request has
                // returned; resetting pageNum makes the request below ask for page 1.
                srl_am.finishRefresh(1000);
                pageNum = 0;
                mPresenter.loadNews(pageNum + 1);
            }
        });
        srl_am.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                srl_am.finishLoadmore(1000);
                // For example, with pages = 3, once page 3 has arrived pageNum is 3, so a further
                // pull only shows the last-page message.
                if (pageCount <= pageNum) {
                    showMsg("已是最后一页");
                } else {//获取下一页
                    mPresenter.loadNews(pageNum + 1);
                }
            }
        });
        adapter = new InformAdapter(mContext);
        rv_am.setAdapter(adapter);
        adapter.setListener(new InformAdapter.SelectListener() {
            @Override
            public void onSelectionToggled(int position, List<MobileNewsModel> data) {
                // Taps change selection only in edit mode. Selecting the last unselected row turns
                // on all-selected, and any deselect turns it off.
                if (isEdit) {
                    MobileNewsModel model = data.get(position);
                    if (model.isSelect() == false) {
                        selectCount++;
                        model.setSelect(true);
                        if (selectCount == data.size()) {
                            isAllSelect = true;
                            tv_fi_all.setText("取消全选");
                            tv_fi_all.setTextColor(getResources().getColor(R.color._333333));
                        }
                    } else {
                        model.setSelect(false);
                        selectCount--;
                        isAllSelect = false;
                        tv_fi_all.setText("全选");
                        tv_fi_all.setTextColor(getResources().getColor(R.color._C1C1CB));
                    }
                    cb_am_all.setChecked(isAllSelect);
                    setState(selectCount);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Initial load of page 1; the result comes back through updateUi with type 500004.
        mPresenter.loadNews(pageNum + 1);
    }


    @OnClick({R.id.ll_am_all, R.id.tv_am_delete, R.id.tv_am_sign_reda})
    public void onViewClick(View view) {
        // Click handling stops here whenever the base class's no-argument onViewClick returns
        // true.
        if (onViewClick())
            return;
        switch (view.getId()) {
            case R.id.ll_am_all:
                selectAll();
                break;
            case R.id.tv_am_delete://删除
                StringBuilder strId = new StringBuilder();
                // getSelectedIds also resets selectCount to 0 and disables both buttons; the count
                // is put back so deleteSelected removes the rows when the server's reply comes.
                int count = selectCount;
                // Appending the list uses ArrayList.toString, which gives "[a, b]"; the substring
                // below strips the brackets to send "a, b", and an empty selection becomes "".
                strId.append(getSelectedIds());
                selectCount = count;
                String idStr = strId.toString();
                String str = idStr.substring(1, idStr.length() - 1);//去掉字符串中两边的括号

                mPresenter.deleteNews(str);
                break;
            case R.id.tv_am_sign_reda://标记已读
                StringBuilder buffer = new StringBuilder();
                // Unlike the delete branch, selectCount is left at 0 here; markSelectedAsRead
                // works from the select flags instead.
                buffer.append(getSelectedIds());
                String id = buffer.toString();
                String content = id.substring(1, id.length() - 1);//去掉字符串中两边的括号
                mPresenter.markNewsRead(content);
                break;
        }
    }

    /**
     * 右侧按钮点击
     */
    @Override
    public void rightClick() {
        // Each call flips between idle and edit mode. Leaving edit mode clears every select flag
        // through clearData, and both directions reset selectCount to 0.
        super.rightClick();
        editMode = editMode == STATE_IDLE ? STATE_ACTIVE : STATE_IDLE;
        if (editMode == STATE_ACTIVE) {
            showRightButton("取消标记", R.color.yello);
            ll_am_buttom.setVisibility(View.VISIBLE);
            isEdit = true;
        } else {
            showRightButton("标记", R.color._333333);
            ll_am_buttom.setVisibility(View.GONE);
            isEdit = false;
            clearData();
        }
        selectCount = 0;
        adapter.setMode(editMode);
    }

    /**
     * 全选
     */
    private void selectAll() {
        if (adapter == null) return;
        if (!isAllSelect) {
            for (int i = 0, j = adapter.getOrCreateList().size(); i < j; i++)
                adapter.getOrCreateList().get(i).setSelect(true);
            selectCount = adapter.getOrCreateList().size();
            tv_am_sign_reda.setEnabled(true);
            tv_fi_all.setText("取消全选");
            isAllSelect = true;
        } else {
            for (int i = 0, j = adapter.getOrCreateList().size(); i < j; i++)
                adapter.getOrCreateList().get(i).setSelect(false);
            selectCount = 0;
            tv_am_sign_reda.setEnabled(false);
            tv_fi_all.setText("全选");
            isAllSelect = false;
        }
        tv_fi_all.setTextColor(getResources().getColor(isAllSelect ? R.color._333333 : R.color._C1C1CB));
        cb_am_all.setChecked(isAllSelect);
        adapter.notifyDataSetChanged();
        setState(selectCount);
    }

    /**
     * 清除选中
     */
    private void clearData() {
        for (int i = adapter.getOrCreateList().size(), j = 0; i > j; i--) {
            MobileNewsModel model = adapter.getOrCreateList().get(i - 1);
            if (model.isSelect()) {
                model.setSelect(false);
            }
        }
        isAllSelect = false;
        cb_am_all.setChecked(false);
        tv_fi_all.setText("全选");
        tv_fi_all.setTextColor(getResources().getColor(R.color._C1C1CB));
        setState(0);
    }

    /**
     * 删除选中的数据
     */
    private void deleteSelected() {
        if (selectCount == 0) {
            tv_am_delete.setEnabled(false);
            return;
        } else {
            // Iterating from the end means a removal never shifts the indices that are still to be
            // visited.
            for (int i = adapter.getOrCreateList().size(), j = 0; i > j; i--) {
                MobileNewsModel model = adapter.getOrCreateList().get(i - 1);
                if (model.isSelect()) {
                    adapter.getOrCreateList().remove(model);//从集合中移除选中的数据
                    selectCount--;
                }
            }
            setState(selectCount);
            if (adapter.getOrCreateList().size() == 0) {
                // With no rows left the bottom bar is hidden; edit mode itself is left by
                // rightClick in updateUi.
                ll_am_buttom.setVisibility(View.GONE);
            }
            BaseParams.todoCount = BaseParams.todoCount - selectCount;
            BroadcastSender.sendMainBroadcast(mContext);
            selectCount = 0;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取选中的ID
     *
     * @return id集合
     */
    public List<String> getSelectedIds() {

        // Collects the ids of flagged rows in reverse list order. As side effects it zeroes
        // selectCount, disables both buttons and hides the bottom bar when the list is empty, so
        // callers that need the count must save it first.
        selectedIds = new ArrayList<String>();
        for (int i = adapter.getOrCreateList().size(), j = 0; i > j; i--) {
            MobileNewsModel model = adapter.getOrCreateList().get(i - 1);
            if (model.isSelect()) {
                selectedIds.add(model.getId() + ""); //已被选中的ID加入集合
                selectCount--;
            }
        }
        selectCount = 0;
        setState(selectCount);
        if (adapter.getOrCreateList().size() == 0) {
            ll_am_buttom.setVisibility(View.GONE);
        }
        return selectedIds;
    }

    /**
     * 标记为已读
     */
    public void markSelectedAsRead() {
        // Calls getSelectedIds afresh for each message and marks matching unread ones as read.
        // Each match decrements BaseParams.noticeCount exactly once because isRead is set to 1, so
        // a second pass skips it.
        for (MobileNewsModel data : messages) {
            if (getSelectedIds().size() > 0) {
                for (String id : getSelectedIds()) {
                    if (id.equals(data.getId() + "") && data.getIsRead() == 0) {
                        BaseParams.noticeCount--;
                        data.setIsRead(1);
                    }
                }
            }
        }

        BroadcastSender.sendMainBroadcast(mContext);
        getSelectedIds().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 比较数据
     *
     * @param messageList 原始数据
     * @return 保存原数据的选中状态
     */
    private List<MobileNewsModel> setPreviousInfo(List<MobileNewsModel> messageList) {
        // A null page list becomes an empty list, so the caller's addAll still runs and the
        // displayed list ends up cleared.
        if (messageList == null) {
            return new ArrayList<MobileNewsModel>();
        }
        for (int i = 0; i < messageList.size(); i++) {
            // A selection is carried over only when the old and new rows at the same index have
            // equal ids. For example, if old row 2 was selected and new row 2 has the same id, it
            // stays selected; a shifted list loses that selection.
            if (i < messages.size() && messages.get(i).isSelect() && (messages.get(i).getId()).equals(messageList.get(i).getId()))
                messageList.get(i).setSelect(messages.get(i).isSelect());
        }
        // Clearing here lets the caller's addAll replace the contents instead of appending a page
        // 1 to stale rows.
        messages.clear();
        return messageList;
    }

    /**
     * 设置UI状态
     *
     * @param select 选中数量
     */
    private void setState(int select) {
        // A count of 0 greys out and disables both delete and mark-read; any positive count
        // enables both with the yellow backgrounds.
        if (select == 0) {
            tv_am_delete.setBackgroundResource(R.drawable.line_gray_25);
            tv_am_delete.setTextColor(getResources().getColor(R.color._C1C1CB));
            tv_am_delete.setEnabled(false);
            tv_am_sign_reda.setBackgroundResource(R.drawable.bg_gray3_25);
            tv_am_sign_reda.setEnabled(false);
        } else {
            tv_am_delete.setBackgroundResource(R.drawable.line_yellow_25);
            tv_am_delete.setTextColor(getResources().getColor(R.color.yello));
            tv_am_delete.setEnabled(true);
            tv_am_sign_reda.setBackgroundResource(R.drawable.bg_yellow_25);
            tv_am_sign_reda.setEnabled(true);
        }
    }

    /**
     * 标记已读或删除后的广播接受者
     */
    public BroadcastReceiver readReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // The "Token" extra picks the action. "Message_Read" and "Message_Remove" run the same
            // local updates as the 500005 and 500006 replies, but without leaving edit mode or
            // showing a toast.
            String string = intent.getStringExtra("Token");
            switch (string) {
                case "Message_Read":
                    markSelectedAsRead();
                    break;
                case "Message_Remove":
                    deleteSelected();
                    showEmptyState(adapter.getData().size());
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // The receiver must be unregistered before the activity goes away, because initialize
        // registered it on mContext.
        if (readReceiver != null)
            mContext.unregisterReceiver(readReceiver);
        super.onDestroy();
    }

    /**
     * 处理请求结果
     *
     * @param model 返回数据
     * @param type  请求类型
     */
    @Override
    public void updateUi(Object model, int type) {
        switch (type) {
            case 500004://获取消息列表

                // The right button is hidden first; showEmptyState shows it again when the list
                // has rows.
                showRightButton(false);
                PageBean<MobileNewsModel> mobileNewsModel = (PageBean<MobileNewsModel>) model;
                // A null page shows the empty view and returns without touching pageNum, pageCount
                // or the list.
                if (mobileNewsModel == null) {
                    showRightButton(false);
                    ll_am_no_message.setVisibility(View.VISIBLE);
                    return;
                } else {
                    pageCount = mobileNewsModel.getPages();
                    pageNum = mobileNewsModel.getPageNum();
                    // Page 1 replaces the list, keeping earlier selections through
                    // setPreviousInfo; any other page is appended.
                    messages.addAll((pageNum == 1) ? setPreviousInfo(mobileNewsModel.getList()) : mobileNewsModel.getList());
                    adapter.updateData(messages, false);
                    showEmptyState(adapter.getData().size());
                }
                break;
            case 500005://标记已读
                // The local update must run before rightClick, because leaving edit mode clears
                // the select flags these methods read.
                markSelectedAsRead();
                rightClick();
                showToast("标记成功");
                break;
            case 500006://删除
                // deleteSelected must run while the select flags and the restored selectCount are
                // still set, before rightClick clears them.
                deleteSelected();
                rightClick();
                showEmptyState(adapter.getData().size());
                showToast("删除成功");
                break;
        }
    }

    /**
     * 有数据为列表，无数据为空
     *
     * @param size 集合长度
     */
    private void showEmptyState(int size) {
        // Resets to the list-visible state first, then switches to the empty view and hides the
        // right button only when size is 0.
        ll_am_no_message.setVisibility(View.GONE);
        showRightButton(true);
        if (size == 0) {
            showRightButton(false);
            ll_am_no_message.setVisibility(View.VISIBLE);
        }
    }
}

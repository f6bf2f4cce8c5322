/*
 * Shows the user's pending approval items, loads them through the presenter and lets the user
 * open, agree to or refuse each one. A tap, agree or refuse first records the row in position and
 * the action in mode (1 agree, 2 refuse, 3 view). Agree and refuse also collect a reason in a
 * ReasonDialog. Each path then calls validateRefuse with the process id, and the presenter answers
 * through updateUi. Code 500001 delivers the list, 500003 means validation passed, and 500002
 * means the approval was submitted. Because position, mode and reason are shared fields read when
 * the async answer arrives, one action is handled at a time. A receiver on this class's name
 * refreshes the new-item banner or reloads the list.
 */
package com.velsatra.dingdongoa.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.AccountDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.AskForLeaveDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.BillDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ContractDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FeeApplyFormInfoDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.FillCardDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FormInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FormalDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.GoodsInfoUserDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.PayInfoDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ProjectDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.RecoveryDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.RecoveryMoneyDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ResignDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SalaryInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SealInfoDetailDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.TransferInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SelraVelDetailsActivity;
import com.velsatra.dingdongoa.base.BaseMVPFragment;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.MobileProcessInstanceModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;
import com.velsatra.dingdongoa.view.dialog.ReasonDialog;

import app.adapter.MobileProcessAdapter;
import app.contract.UpdateView;
import app.presenter2.ApprovalPresenter;
import app.util.BroadcastSender;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事宜
 */
public class MatterFragment extends BaseMVPFragment<ApprovalPresenter> implements UpdateView<Object> {

    /**
     * Empty-state layout; updateEmptyView shows it only when modelList has no entries.
     */
    @BindView(R.id.ll_fm_no_matter)
    public LinearLayout ll_fm_no_matter;
    /**
     * Banner counting pushed items not yet seen in the list; tv_fm_newCount below shows the
     * number.
     */
    @BindView(R.id.rl_fm_newMessage)
    public RelativeLayout rl_fm_newMessage;
    @BindView(R.id.tv_fm_newCount)
    public TextView tv_fm_newCount;
    @BindView(R.id.srl_fm)
    public MySmartRefreshLayout srl_fm;
    @BindView(R.id.rv_fm)
    public MyRecyclerView rv_fm;

    public MobileProcessAdapter adapter;
    //  1 点击了同意    2 拒绝
    public int mode;
    /**
     * Row index into modelList of the item being acted on. It is set before validateRefuse and
     * read again when updateUi answers, so the list must not change in between or a different row
     * would be opened or removed. The mode field above can also be 3, set by a plain item tap;
     * updateUi 500003 reads it to choose between opening details and submitting a decision.
     */
    public int position;
    /**
     * Reason text from the agree or refuse dialog, later passed to approveOrRefuse.
     */
    public String reason;
    /**
     * Null until the first 500001 answer, which replaces it, with an empty list when the result is
     * null. Entries are removed at position after a decision.
     */
    public List<MobileProcessInstanceModel> modelList;

    /**
     * Builds the Dagger component from the application-wide component and an activity module for
     * mActivity, then injects this fragment through it after the base class's own injection.
     */
    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(mActivity))
                .build()
                .injectMatterFragment(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_matter;
    }

    /**
     * Registers the push receiver, sets up pull-to-refresh and the adapter, then starts the first
     * load. The adapter must exist before the load's answer reaches updateUi.
     */
    @Override
    public void initialize() {
        //  接受推送广播过滤器
        IntentFilter messageFilter = new IntentFilter(MatterFragment.class.getName());
        ContextCompat.registerReceiver(mContext, messageReceiver, messageFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        BaseParams.matterFragmentCreat = true;

        srl_fm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed after a fixed 1000 ms delay, however long the reload
                // takes; the fresh list arrives separately through updateUi 500001.
                srl_fm.finishRefresh(1000);
                mPresenter.loadToDoList();
            }
        });

        adapter = new MobileProcessAdapter(mContext, itemListener);
        rv_fm.setAdapter(adapter);

        mPresenter.loadToDoList();
    }

    /**
     * Unregisters the receiver registered in initialize before the base teardown runs, so no
     * broadcast reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (messageReceiver != null) {
            mContext.unregisterReceiver(messageReceiver);
        }
        super.onDestroy();
    }

    /**
     * All three callbacks end in validateRefuse on the chosen item's process id; what happens next
     * is decided in updateUi 500003 from the stored mode.
     */
    public MobileProcessAdapter.ProcessListener itemListener = new MobileProcessAdapter.ProcessListener() {
        @Override
        public void onItemClick(int pos) {
            position = pos;
            // View-only path: no dialog and no reason, the validation answer opens the detail
            // screen instead of submitting.
            mode = 3;
            MobileProcessInstanceModel model = modelList.get(position);
            mPresenter.validateRefuse(model.getProcessId());
        }

        @Override
        public void onRefuse(int pos) {
            position = pos;
            mode = 2;
            // The reason is copied into the field before validation because approveOrRefuse is
            // only called later, when the 500003 answer comes back. The boolean passed here is
            // true, while the agree dialog passes false.
            ReasonDialog dialog = new ReasonDialog(mActivity, true,
                    "拒绝", new ReasonDialog.ConfirmListener() {
                @Override
                public void confirm(String reason) {
                    MatterFragment.this.reason = reason;
                    MobileProcessInstanceModel model = modelList.get(position);
                    mPresenter.validateRefuse(model.getProcessId());
                }
            });
            dialog.show();
        }

        @Override
        public void onAgree(int pos) {
            position = pos;
            mode = 1;
            ReasonDialog dialog = new ReasonDialog(mActivity, false,
                    "同意", new ReasonDialog.ConfirmListener() {
                @Override
                public void confirm(String reason) {
                    MatterFragment.this.reason = reason;
                    MobileProcessInstanceModel model = modelList.get(position);
                    mPresenter.validateRefuse(model.getProcessId());
                }
            });
            dialog.show();
        }
    };

    /**
     * Retry link on the empty view reloads the list; when super.onViewClick() returns true the
     * click is ignored.
     */
    @OnClick({
            R.id.tv_fm_refish,
    })
    public void onViewClick(View v) {
        if (super.onViewClick())
            return;
        switch (v.getId()) {
            case R.id.tv_fm_refish:
                mPresenter.loadToDoList();
                break;
        }
    }

    /**
     * The mode argument is the presenter's result code, not the mode field; the field is read as
     * this.mode in the 500003 branch.
     */
    @Override
    public void updateUi(Object obj, int mode) {
        BaseBean bean;
        switch (mode) {
            // The new-item ids are cleared because the fresh list already contains those items, so
            // updateNewMessageBanner then sees a count of 0 and hides the banner.
            case 500001:
                //  待办事宜
                if (obj == null)
                    modelList = new ArrayList<>();
                else
                    modelList = (List<MobileProcessInstanceModel>) obj;

                //  清除
                BaseParams.getTodoCountIds().clear();
                updateNewMessageBanner();

                updateEmptyView();

                adapter.setProcesses(modelList);
                break;
            // Decision submitted: the row at position is dropped and both shared counters are
            // decremented by one before each broadcast, so other screens redraw with the new
            // values. Example: with 3 rows and position 1, 2 remain and the empty view stays
            // hidden; with 1 row the list becomes empty and the empty view appears. The server's
            // message is then shown as a toast.
            case 500002:
                //  同意或拒绝完成
                bean = (BaseBean) obj;

                modelList.remove(position);
                updateEmptyView();
                adapter.setProcesses(modelList);
                BaseParams.todoCount--;
                BroadcastSender.sendMainBroadcast(mContext);

                BaseParams.myTaskCount--;
                BroadcastSender.sendWorkCountUpdate(mContext);

                showToast(bean.getMsg());
                break;
            // Validation passed: for a tap (mode 3) the detail screen for the item's type is
            // opened; otherwise the stored decision is submitted.
            case 500003:
                //  校验通过后查看详情或提交审批
                MobileProcessInstanceModel model = modelList.get(position);
                if (3 == this.mode) {
                    //  查看审批详情
                    Intent intent;
                    // Every detail screen gets processId and taskId. Types 1, 2/17/18 and 3 also
                    // get the business code, each under its own key. Types 13 and 14 share one
                    // activity and differ only in the title extra. An unlisted type opens nothing.
                    switch (model.getType()) {
                        case 1:
                            //  项目签呈
                            intent = new Intent(mContext, ProjectDetailsActivity.class);
                            intent.putExtra("projectCode", model.getBusinessCode());
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 2:
                        case 17:
                        case 18:
                            //  合同签呈
                            intent = new Intent(mContext, ContractDetailsActivity.class);
                            intent.putExtra("contractCode", model.getBusinessCode());
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(mContext, AccountDetailsActivity.class);
                            intent.putExtra("paymentCode", model.getBusinessCode());
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 4:
                            //  请假申请
                            intent = new Intent(mContext, AskForLeaveDetailsActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 9:
                            //  转正申请
                            intent = new Intent(mContext, FormalDetailsActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 5:
                            //  加班申请
                            intent = new Intent(mContext, SelraVelDetailsActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 6:
                            //  补卡申请
                            intent = new Intent(mContext, FillCardDetailsActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 8:
                            //  离职申请
                            intent = new Intent(mContext, ResignDetailsActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 13:
                            //  部门物资申请
                            intent = new Intent(mContext, GoodsInfoUserDetailActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            intent.putExtra("title", "部门物资详情");
                            mContext.startActivity(intent);
                            break;
                        case 14:
                            //  个人物资申请
                            intent = new Intent(mContext, GoodsInfoUserDetailActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            intent.putExtra("title", "个人物资详情");
                            mContext.startActivity(intent);
                            break;
                        case 15:
                            intent = new Intent(mContext, RecoveryDetailActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 16:
                            //  证章使用申请
                            intent = new Intent(mContext, SealInfoDetailDetailActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 11:
                            //  发票申请
                            intent = new Intent(mContext, BillDetailActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 12:
                            intent = new Intent(mContext, RecoveryMoneyDetailActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 19:
                            intent = new Intent(mContext, PayInfoDetailActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 20:
                            intent = new Intent(mContext, FormInfoDetailsActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 21:
                            intent = new Intent(mContext, SalaryInfoDetailsActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 22:
                            //  费用申请
                            intent = new Intent(mContext, FeeApplyFormInfoDetailActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        case 10:
                            // 调岗申请
                            intent = new Intent(mContext, TransferInfoDetailsActivity.class);
                            intent.putExtra("processId", model.getProcessId());
                            intent.putExtra("taskId", model.getTaskId());
                            mContext.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                    // Leaves the 500003 case, so a view-only tap never reaches approveOrRefuse.
                    break;
                }
                // The last argument is true only for mode 1 (agree) and false for mode 2 (refuse),
                // with the reason kept from the dialog.
                mPresenter.approveOrRefuse(model.getTaskId(), model.getProcessId(), reason, 1 == this.mode);
                break;
        }
    }

    /**
     * After the base error view, removes the row at position and redraws, like the success path
     * but without touching the counters or sending broadcasts.
     */
    @Override
    public void showErrorView() {
        super.showErrorView();
        modelList.remove(position);
        updateEmptyView();
        adapter.setProcesses(modelList);
    }

    /**
     * Hides the empty view first, then shows it only for a list of size 0.
     */
    private void updateEmptyView() {
        ll_fm_no_matter.setVisibility(View.GONE);
        if (modelList.size() == 0) {
            ll_fm_no_matter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Count comes from the shared id set in BaseParams: with 3 ids the banner shows "3", and with
     * none it is hidden.
     */
    private void updateNewMessageBanner() {
        if (BaseParams.getTodoCountIds().size() > 0) {
            rl_fm_newMessage.setVisibility(View.VISIBLE);
            tv_fm_newCount.setText(BaseParams.getTodoCountIds().size() + "");
        } else {
            rl_fm_newMessage.setVisibility(View.GONE);
        }
    }

    /**
     * The "Token" extra selects the action; other values are ignored.
     */
    public BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getStringExtra("Token")) {
                case "MatterFragment_newMessage":
                    //  刷新推送banner
                    updateNewMessageBanner();
                    break;
                // A detail screen decided an item (it updates the counters itself), so the list
                // is loaded again from the server.
                case "MatterFragment_Remove":
                    mPresenter.loadToDoList();
                    break;
            }
        }
    };
}

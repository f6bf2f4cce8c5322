package com.velsatra.dingdongoa.activity.work.details.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseConstants;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveProcessModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.dialog.ReasonDialog;

import app.news.factory.WorkDetailPresenter;
import app.util.BroadcastSender;
import app.util.ClickGuard;
import app.util.StringUtils;
import app.util.account.UserPrefs;
import app.work.adapter.ApproveProcessAdapter;

import java.util.List;

/**
 * 审批详情页基类：申请人头部、单号/部门、审批流程及操作按钮。
 * 子类给出内容布局(getContentLayout)，在initView中取自己的控件并请求数据，数据到达后调用
 * showUserHeader / showProjectInfo / setProcessList / updateActionButtons；按钮点击经
 * handleAction(动作)回到子类，动作为BaseConstants.BASEDETAILS*之一。
 */
public abstract class BaseDetailsActivity<T extends BasePresenter> extends BaseMVPActivity<T> {

    public ImageView iv_bd_userHead;
    public TextView tv_bd_userName;
    public TextView tv_bd_userType;
    public TextView tv_bd_userType1;
    public ImageView iv_bd_userType;
    public LinearLayout ll_project_num;
    public TextView tv_bd_projectCode;
    public TextView tv_bd_department;
    public MyRecyclerView rv_bd;

    public Button bt_bd_submit;
    public Button bt_bd_refused;
    public Button bt_bd_agreed;
    public Button bt_bd_withdraw;
    public Button bt_bd_refused1;
    public Button bt_bd_agreed1;
    public Button bt_bd_withdraw1;
    public Button bt_bd_undo;

    /**
     * 当前用户是否是这条待审批申请的审批人(即它在用户的待办里)。审批结果返回后，子类据此通知待办列表移除该条。
     */
    public boolean approving;

    public ApproveProcessAdapter processAdapter;

    /**
     * 内容布局，须包含基类的头部、流程列表及操作按钮控件
     */
    public abstract int getContentLayout();

    /**
     * 初始化内容控件，contentView为内容布局的根
     */
    public abstract void initView(View contentView);

    /**
     * 操作按钮点击：submit / agreed / refused / withdraw / undo
     */
    public abstract void handleAction(String action);

    @Override
    public int getLayoutId() {
        return getContentLayout();
    }

    @Override
    public void initialize() {
        processAdapter = new ApproveProcessAdapter(mContext, null);
        rv_bd.setAdapter(processAdapter);
        hideActionButtons();
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        initView(contentView);
    }

    /**
     * 申请人头像、姓名及审批状态；statusStr1为第二状态文字，null时不显示
     */
    public void showUserHeader(String head, String name, String statusStr, String statusStr1, Integer status) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_yuan_head)
                .transform(new GlideCircleTransform(2, getResources().getColor(R.color.white)));
        Glide.with(this).load(head).apply(options).into(iv_bd_userHead);
        tv_bd_userName.setText(name);
        tv_bd_userType.setText(statusStr);
        if (statusStr1 == null) {
            tv_bd_userType1.setVisibility(View.GONE);
        } else {
            tv_bd_userType1.setVisibility(View.VISIBLE);
            tv_bd_userType1.setText(statusStr1);
        }
        // 状态 0审批中 1已同意 2已拒绝 3已撤回
        int code = status == null ? -1 : status;
        iv_bd_userType.setVisibility(View.VISIBLE);
        switch (code) {
            case 0:
                tv_bd_userType.setTextColor(getResources().getColor(R.color.blue));
                iv_bd_userType.setVisibility(View.GONE);
                break;
            case 1:
                tv_bd_userType.setTextColor(getResources().getColor(R.color.green));
                iv_bd_userType.setImageResource(R.drawable.icon_green_right);
                break;
            case 2:
                tv_bd_userType.setTextColor(getResources().getColor(R.color.red));
                iv_bd_userType.setImageResource(R.drawable.icon_refused);
                break;
            case 3:
                tv_bd_userType.setTextColor(getResources().getColor(R.color.yello));
                iv_bd_userType.setImageResource(R.drawable.icon_refused);
                break;
            default:
                iv_bd_userType.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 单号及所属公司/部门；单号为空时隐藏单号行
     */
    public void showProjectInfo(String code, String companyName, String departmentName) {
        if (StringUtils.isEmpty(code)) {
            ll_project_num.setVisibility(View.GONE);
        } else {
            ll_project_num.setVisibility(View.VISIBLE);
            tv_bd_projectCode.setText(code);
        }
        StringBuilder department = new StringBuilder();
        if (!StringUtils.isEmpty(companyName)) {
            department.append(companyName);
        }
        if (!StringUtils.isEmpty(departmentName)) {
            if (department.length() > 0) {
                department.append("-");
            }
            department.append(departmentName);
        }
        tv_bd_department.setText(department.toString());
    }

    public void setProcessList(List<ApproveProcessModel> processList) {
        processAdapter.setProcesses(processList);
    }

    /**
     * 按当前用户与申请的关系显示操作按钮：仅审批中(0)的申请可操作。
     * 审批人：拒绝/同意；申请人：撤回；既是申请人又是审批人：撤回/拒绝/同意(第二组按钮)。
     */
    public void updateActionButtons(Integer applyId, List<Integer> approveUserIds, Integer status) {
        hideActionButtons();
        int userId = UserPrefs.getUserId(mContext);
        boolean isApplicant = applyId != null && applyId == userId;
        boolean isApprover = approveUserIds != null && approveUserIds.contains(userId);
        approving = false;
        if (status == null || status != 0) {
            return;
        }
        approving = isApprover;
        if (isApplicant && isApprover) {
            bt_bd_withdraw1.setVisibility(View.VISIBLE);
            bt_bd_refused1.setVisibility(View.VISIBLE);
            bt_bd_agreed1.setVisibility(View.VISIBLE);
        } else if (isApprover) {
            bt_bd_refused.setVisibility(View.VISIBLE);
            bt_bd_agreed.setVisibility(View.VISIBLE);
        } else if (isApplicant) {
            bt_bd_withdraw.setVisibility(View.VISIBLE);
        }
    }

    public void hideActionButtons() {
        bt_bd_submit.setVisibility(View.GONE);
        bt_bd_refused.setVisibility(View.GONE);
        bt_bd_agreed.setVisibility(View.GONE);
        bt_bd_withdraw.setVisibility(View.GONE);
        bt_bd_refused1.setVisibility(View.GONE);
        bt_bd_agreed1.setVisibility(View.GONE);
        bt_bd_withdraw1.setVisibility(View.GONE);
        bt_bd_undo.setVisibility(View.GONE);
    }

    /**
     * 八个操作按钮的点击(由BaseDetailsActivity_ViewBinding绑定)
     */
    public void onViewClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_bd_submit:
                handleAction(BaseConstants.BASEDETAILSSUBMIT);
                break;
            case R.id.bt_bd_agreed:
            case R.id.bt_bd_agreed1:
                handleAction(BaseConstants.BASEDETAILSAGREED);
                break;
            case R.id.bt_bd_refused:
            case R.id.bt_bd_refused1:
                handleAction(BaseConstants.BASEDETAILSREFUSED);
                break;
            case R.id.bt_bd_withdraw:
            case R.id.bt_bd_withdraw1:
                handleAction(BaseConstants.BASEDETAILSWITHDRAW);
                break;
            case R.id.bt_bd_undo:
                handleAction(BaseConstants.BASEDETAILSUNDO);
                break;
        }
    }

    /**
     * 撤回(withdraw)、拒绝(refused，须填原因)、同意(agreed)：经presenter对taskId/processId提交；其它action由子类处理
     */
    public void decide(String action, final WorkDetailPresenter presenter, final String taskId, final String processId) {
        switch (action) {
            case "withdraw":  //撤回
                presenter.approveOrRefuse(taskId, processId, "", "3");
                break;
            case "refused": //拒绝
            case "agreed": //同意
                final boolean refused = "refused".equals(action);
                new ReasonDialog(mContext, refused, refused ? "拒绝" : "同意", new ReasonDialog.ConfirmListener() {
                    @Override
                    public void confirm(String comments) {
                        presenter.approveOrRefuse(taskId, processId, comments, refused ? "2" : "1");
                    }
                }).show();
                break;
        }
    }

    /**
     * 批准、拒绝或撤回的结果(500002)：审批人的待办移除该条，待办及任务数减一，提示后关闭
     */
    public void onDecided(BaseBean<?> result) {
        if (approving) {
            BroadcastSender.sendMatterBroadcast(mContext, "MatterFragment_Remove");
            BroadcastSender.sendMatterListBroadcast(mContext);
        }
        --BaseParams.todoCount;
        BroadcastSender.sendMainBroadcast(mContext);

        --BaseParams.myTaskCount;
        BroadcastSender.sendWorkCountUpdate(mContext);

        showToast(result.getMsg());
        finish();
    }
}

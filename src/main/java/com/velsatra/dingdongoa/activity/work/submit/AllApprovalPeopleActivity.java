/*
 * Shows a grid of approval-related users handed in through the launching intent, with a title
 * chosen by the intent's type extra.
 */
package com.velsatra.dingdongoa.activity.work.submit;

import butterknife.BindView;

import app.adapter.ApproveUserAdapter;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveUserModel;
import com.velsatra.dingdongoa.view.MyGridView;

import java.util.List;

public class AllApprovalPeopleActivity extends BaseActivity {
    @BindView(R.id.mgv_aaap)
    public MyGridView mgv_aaap;
    public int type;
    public List<ApproveUserModel> approveUserList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_approval_people;
    }

    @Override
    public void initialize() {
        showReturn();
        // A missing type defaults to 1. Type 1 gives the initiators title, 2 and 3 share the
        // approvers title, 4 gives the CC title, and any other value leaves the title unset.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                setTitle("发起人员");
                break;
            case 2:
            case 3:
                setTitle("审批人员");
                break;
            case 4:
                setTitle("抄送人员");
                break;
        }

        // The list is read as the caller passed it under this key and handed straight to the
        // adapter.
        approveUserList = getIntent().getParcelableArrayListExtra("ApproveUserModelList");
        ApproveUserAdapter userAdapter = new ApproveUserAdapter(mContext, approveUserList);
        mgv_aaap.setAdapter(userAdapter);
    }
}

/*
 * Shows a leave duration total and its per-item breakdown, both taken from the launching intent.
 */
package com.velsatra.dingdongoa.activity.work.submit.askforleave;

import android.widget.TextView;

import butterknife.BindView;

import app.leave.detail.LeaveDetailAdapter;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.mvp.model.work.submit.LeaveInfoDetailModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假时长明细
 */


public class LeaveInfoDetailActivity extends BaseMVPActivity {
    @BindView(R.id.tv_alid)
    public TextView tv_alid;
    @BindView(R.id.mrv_alid)
    public MyRecyclerView mrv_alid;
    public String leaveLength;
    public List<LeaveInfoDetailModel> leaveInfoList;
    public LeaveDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_info_detail;
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("时长明细");
        // Both keys must match what the caller put into the intent.
        leaveLength = getIntent().getStringExtra("LeaveLenthValue");
        leaveInfoList = getIntent().getParcelableArrayListExtra("listModel");
        adapter = new LeaveDetailAdapter(mContext);
        mrv_alid.setAdapter(adapter);

        // A missing list becomes an empty one, so the adapter is never given null.
        if (leaveInfoList == null) {
            leaveInfoList = new ArrayList<>();
        }
        // The length string is shown as given after a fixed prefix, with no formatting applied
        // here.
        tv_alid.setText("共请假" + leaveLength);
        adapter.setItems(leaveInfoList);
    }
}

/*
 * Lets the user pick one staff member from a project's subordinate list, with search by name, and
 * returns the pick to the caller. The intent supplies a preselected staff bean, a title and a
 * project id. The presenter loads subordinates under request id 200, and updateUi turns those
 * models into check beans, marking the one whose id matches the preselected staff. Tapping a row
 * checks it and clears the others. The right button returns the checked bean under the same extra
 * key that was read, or shows a toast when nothing is checked.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.personal.ListSubordinatesModel;
import com.velsatra.timeselector.publicview.bean.PublicStaffCheckBean;

import app.adapter.check.StaffCheckAdapter;
import app.contract.UpdateView;
import app.presenter.personal.SubordinatePresenter;

import java.util.ArrayList;
import java.util.List;

public class TransferSubordinatesActivity extends BaseMVPActivity<SubordinatePresenter> implements UpdateView<Object> {

    @BindView(R.id.ll_seek_edit)
    public LinearLayout ll_seek_edit;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edit_seek)
    public EditText edit_seek;//编辑Edit

    public StaffCheckAdapter adapter;
    /**
     * Read once from the intent and never changed by taps, so each rebuild of the list checks this
     * staff member again.
     */
    public PublicStaffCheckBean selectedStaff;//已选人员
    public String title;
    public List<ListSubordinatesModel> subordinates;
    /**
     * Built from subordinates and null until the first id 200 response arrives; selectStaff and
     * getCheckedStaff do nothing useful while it is null.
     */
    public List<PublicStaffCheckBean> staffList;//物管人员（下级）列表
    public int projectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subordinates_staff;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build().injectSubordinatesStaffActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        // The same key is used in rightClick, so the caller reads its result under the name it
        // sent.
        selectedStaff = getIntent().getParcelableExtra("publicWheeBeansNames");
        title = getIntent().getStringExtra("title");
        // Falls back to 0 when the extra is missing; the value is passed unchanged to every load.
        projectId = getIntent().getIntExtra("projectId", 0);

        setTitle(title);
        showRightButton("确定", R.color.blue);

        //初始化物管人员列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new StaffCheckAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new StaffCheckAdapter.OnStaffCheckListener() {
            @Override
            public void onItemSelected(int position, PublicStaffCheckBean bean) {
                selectStaff(position, bean);
            }
        });
        //人名搜索
        edit_seek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Always the trimmed text: "  ab " searches "ab", and whitespace-only input gives
                // "", which is the same unfiltered query as the first load.
                String param = TextUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim();
                // The value 200 is the request id that updateUi filters on, so a response to this
                // search replaces the list.
                mPresenter.loadSubordinates(projectId, param, 200);
            }
        });

        mPresenter.loadSubordinates(projectId, "", 200);
    }

    @Override
    public void rightClick() {
        super.rightClick();
        // A null here covers both a list that has not loaded yet and a list with no checked entry.
        if (getCheckedStaff() == null) {
            showToast("请选择调动人员");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("publicWheeBeansNames", getCheckedStaff());
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 选中人员
     */
    public void selectStaff(int position, PublicStaffCheckBean bean) {
        if (staffList == null) {
            return;
        }
        // Gives single choice: the flag is cleared at every index other than position, so at most
        // the tapped slot stays checked, and that slot is filled with the bean the adapter passed
        // in.
        for (int i = 0; i < staffList.size(); i++) {
            if (position == i) {
                staffList.get(i).setCheckFlag(true);
            } else {
                staffList.get(i).setCheckFlag(false);
            }
            staffList.set(position, bean);
        }
        // The whole list is handed back so that every row redraws its check state, not only the
        // tapped one.
        adapter.setStaffCheckList(staffList);
    }

    /**
     * 获取选中的人员
     */
    public PublicStaffCheckBean getCheckedStaff() {
        if (staffList == null) {
            return null;
        }
        PublicStaffCheckBean bean = null;
        // Scans to the end and keeps the last checked entry, so an empty list or one with no flags
        // set returns null.
        for (int i = 0; i < staffList.size(); i++) {
            if (staffList.get(i).isCheckFlag()) {
                bean = staffList.get(i);
            }
        }
        return bean;
    }

    /**
     * 构建staffList
     */
    private List<PublicStaffCheckBean> buildStaffList() {
        // No response yet; returning null keeps staffList null as well.
        if (subordinates == null) {
            return null;
        }
        List<PublicStaffCheckBean> list = new ArrayList<>();
        for (int i = 0; i < subordinates.size(); i++) {
            String staffUserCode = subordinates.get(i).getStaffUserCode();
            int staffUserId = subordinates.get(i).getStaffUserId();
            String staffUserName = subordinates.get(i).getStaffUserName();
            String projectRoleName = subordinates.get(i).getProjectRoleName();
            PublicStaffCheckBean bean = new PublicStaffCheckBean(staffUserId, staffUserCode, staffUserName, projectRoleName, false);
            list.add(bean);
            // Matches on staff user id and swaps in a checked copy at the same index, so if the
            // preselected id is the third row, index 2 ends up checked and the order follows the
            // response.
            if (selectedStaff != null && staffUserId == selectedStaff.getStaffUserId()) {
                bean = new PublicStaffCheckBean(staffUserId, staffUserCode, staffUserName, projectRoleName, true);
                list.set(i, bean);
            }
        }
        return list;
    }

    @Override
    public void updateUi(Object obj, int httpId) {
        if (httpId == 200) {
            // The payload for id 200 is cast to the model list without a type check.
            subordinates = (List<ListSubordinatesModel>) obj;
            staffList = buildStaffList();
            adapter.setStaffCheckList(staffList);
        }
    }
}

/*
 * Lets the user pick subordinates for a project transfer and returns the picks to the caller as a
 * result. initialize reads the staff already picked, the title and projectId from the intent, then
 * asks SubordinatePresenter for the subordinates under result type 200. buildStaffList turns them
 * into check rows, ticks those whose staffUserId was already picked, and stores the full row list
 * in publicWheeBeansList. toggleStaff flips rows in that list and getCheckedStaff filters it.
 * Confirming with the right button sends the ticked rows back with RESULT_OK under the same key
 * they came in with.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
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
import app.util.account.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 项目调动 - 我的下属
 */
public class TransferStaffActivity extends BaseMVPActivity<SubordinatePresenter>
        implements UpdateView<Object> {

    @BindView(R.id.ll_seek_edit)
    public LinearLayout ll_seek_edit;
    @BindView(R.id.ll_data_null)
    public LinearLayout ll_data_null;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edit_seek)
    public EditText edit_seek;


    /**
     * Holds the caller's picks until buildStaffList runs. After that it holds every displayed row
     * with its check flag, and the adapter is given this same list.
     */
    public List<PublicStaffCheckBean> publicWheeBeansList;//员工勾选集合
    public List<ListSubordinatesModel> subordinatesList;//下属集合
    public StaffCheckAdapter staffCheckAdapter;
    public String pageTitle;

    /**
     * Stays 0 when the caller passed no projectId. It is sent to the presenter as given.
     */
    public int projectId = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_subordinates_staff;
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectTransferStaffActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        publicWheeBeansList = getIntent().getParcelableArrayListExtra("publicWheeBeansNames");
        pageTitle = getIntent().getStringExtra("title");
        projectId = getIntent().getIntExtra("projectId",0);
        setTitle(pageTitle);
        // The right button is the confirm action, handled by rightClick.
        showRightButton("确定", R.color.blue);
        /*隐藏搜索框*/
        ll_seek_edit.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        staffCheckAdapter = new StaffCheckAdapter(mContext);
        recyclerView.setAdapter(staffCheckAdapter);

        staffCheckAdapter.setListener(new StaffCheckAdapter.OnStaffCheckListener() {

            @Override
            public void onItemSelected(int indexPosition, PublicStaffCheckBean staffCheckBean) {
                // A row whose staffUserId equals the id stored by UserPrefs is refused with a
                // toast and never toggled.
                if (UserPrefs.getUserId(mContext) == (staffCheckBean.getStaffUserId())) {
                    showToast("调动人员不能是自己");
                    return;
                }
                toggleStaff(indexPosition, staffCheckBean);
            }
        });

        /*获取下属信息数据*/
        mPresenter.loadSubordinates(projectId,"", 200);//项目调动下属接口

    }


    @Override
    public void rightClick() {
        super.rightClick();
        // An empty selection blocks confirming. A null list, which only occurs before any row list
        // exists, passes this check and is returned as it is.
        if(getCheckedStaff()!=null&&getCheckedStaff().size()==0){
            showToast("请选择调动人员");
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // getCheckedStaff always builds an ArrayList, so this cast holds.
        bundle.putParcelableArrayList("publicWheeBeansNames", (ArrayList<? extends Parcelable>) getCheckedStaff());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void updateUi(Object data, int type) {
        // Only type 200 is handled. A null result shows the empty layout and keeps whatever rows
        // were already there.
        if (type == 200) {
            /*下属*/
            if (data == null) {
                ll_data_null.setVisibility(View.VISIBLE);
                return;
            }
            subordinatesList = (List<ListSubordinatesModel>)data;
            staffCheckAdapter.setStaffCheckList(buildStaffList());
        }

    }

    /**
     * 构建下属列表，选中处理
     */
    private List<PublicStaffCheckBean> buildStaffList() {
        // Returns null when no subordinates have arrived yet.
        if (subordinatesList == null) return null;

        List<PublicStaffCheckBean> staffCheckList = new ArrayList<>();
        for (int i = 0; i < subordinatesList.size(); i++) {
            String staffUserCode = subordinatesList.get(i).getStaffUserCode();
            int staffUserId = subordinatesList.get(i).getStaffUserId();
            String staffUserName = subordinatesList.get(i).getStaffUserName();
            String projectRoleName = subordinatesList.get(i).getProjectRoleName();

            // Each subordinate first gets an unchecked row at index i, so row positions match
            // subordinatesList.
            staffCheckList.add(new PublicStaffCheckBean(staffUserId,staffUserCode,staffUserName,projectRoleName,false));

            if (publicWheeBeansList != null && publicWheeBeansList.size() > 0) {
                for (int j = 0; j < publicWheeBeansList.size(); j++) {
                    // For example, subordinates 7, 9 and 12 with 9 already picked give rows 7 off,
                    // 9 on and 12 off. A duplicate pick just sets the same row again.
                    boolean isSelected = staffUserId== publicWheeBeansList.get(j).getStaffUserId();
                    if (isSelected) {
                        staffCheckList.set(i, new PublicStaffCheckBean(staffUserId,staffUserCode,staffUserName,projectRoleName,true));
                    }
                }
            }
        }
        // From here on publicWheeBeansList holds all rows, not just the picks, and getCheckedStaff
        // and toggleStaff depend on that.
        publicWheeBeansList = staffCheckList;
        return staffCheckList;
    }

    /**
     * 获取选中员工集合
     */
    public List<PublicStaffCheckBean> getCheckedStaff() {
        // Null only before both the intent picks and a subordinate list exist. Otherwise an empty
        // result means nothing is ticked.
        if (publicWheeBeansList == null) return null;
        List<PublicStaffCheckBean> checkedStaffList = new ArrayList<>();
        for (int i = 0;i < publicWheeBeansList.size();i++) {
            if (publicWheeBeansList.get(i).isCheckFlag()) {
                checkedStaffList.add(publicWheeBeansList.get(i));
            }
        }
        return checkedStaffList;
    }

    /**
     * Flips the flag on the given bean and stores it at indexPosition. An index outside the list
     * changes nothing, but the adapter is still given the list again. Continuing the example,
     * toggling index 2 ticks 12, and confirming then returns 9 and 12.
     */
    public void toggleStaff(int indexPosition, PublicStaffCheckBean staffCheckBean) {// 切换选中状态并刷新adapter
        if (publicWheeBeansList == null) return;
        for (int i = 0;i < publicWheeBeansList.size();i++) {
            if (indexPosition == i) {
                staffCheckBean.setCheckFlag(!staffCheckBean.isCheckFlag());
                publicWheeBeansList.set(indexPosition, staffCheckBean);
            }
        }
        staffCheckAdapter.setStaffCheckList(publicWheeBeansList);
    }

}

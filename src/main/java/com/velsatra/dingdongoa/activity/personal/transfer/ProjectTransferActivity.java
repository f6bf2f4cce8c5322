/*
 * Collects the inputs for moving staff from one project to another and submits them through the
 * presenter. On start it asks the presenter for the user's projects. Presenter results come back
 * through updateUi, where the project list and the roles of the chosen target project are stored
 * for the pickers. Staff and the new superior are chosen in separate activities, and their results
 * arrive in onActivityResult under request codes 100 and 200. Picking a new target project clears
 * the role and superior and reloads the roles, so those choices match the current target; submit
 * checks the required fields in order, builds a parameter map and shows a confirmation dialog.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.personal.pop.BottomSeekStaffPopup;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.personal.ListByUserModel;
import com.velsatra.dingdongoa.mvp.model.personal.ProjectRolesBean;
import com.velsatra.timeselector.pop.BottomPopup;
import com.velsatra.timeselector.publicview.bean.PublicSeekCheckWheeBean;
import com.velsatra.timeselector.publicview.bean.PublicStaffCheckBean;
import com.velsatra.timeselector.publicview.bean.PublicWheeBean;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;
import com.lxj.xpopup.core.BottomPopupView;

import androidx.annotation.Nullable;

import app.widget.DialogUtils;
import app.presenter.personal.SubordinatePresenter;
import app.contract.UpdateView;
import app.util.DateUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectTransferActivity extends BaseMVPActivity<SubordinatePresenter> implements UpdateView<Object> {

    @BindView(R.id.tv_staffProject)
    TextView tv_staffProject;

    @BindView(R.id.tv_staffName)
    TextView tv_staffName;

    @BindView(R.id.tv_projectIdAfter)
    TextView tv_projectIdAfter;

    @BindView(R.id.tv_projectRoleIdAfter)
    TextView tv_projectRoleIdAfter;

    @BindView(R.id.group_original)
    RadioGroup group_original;

    @BindView(R.id.group_main)
    RadioGroup group_main;

    @BindView(R.id.tv_newSuperiorUserId)
    TextView tv_newSuperiorUserId;

    @BindView(R.id.tv_effectiveDate)
    TextView tv_effectiveDate;

    @BindView(R.id.etv_transfer_remark)
    TextView etv_transfer_remark;

    /**
     * Source project id from the first wheel picker; it is passed to the staff picker as projectId
     * but is not put into the submit parameters.
     */
    private int staffProjectId;
    /**
     * Holds 0 or 1, kept in step with group_original by the listener set in initialize; its
     * starting value also decides which radio button is checked first.
     */
    private int keepOriginalProject = 0;

    /**
     * Holds 0 or 1 from group_main; at 1 submit requires a new superior, and at 0 the superior
     * picker refuses to open.
     */
    private int setToMain = 0;
    /**
     * Null until a time is picked and then the DateUtils.formatDate string; submit rejects it
     * while empty.
     */
    private String effectiveDate;

    /**
     * Staff returned under request code 100, handed back to the staff picker the next time it
     * opens.
     */
    private List<PublicStaffCheckBean> selectedStaffs;
    /**
     * User ids taken from selectedStaffs by collectStaffUserIds; this list is sent as userIds.
     */
    private List<Integer> staffUserIds;
    private PublicStaffCheckBean selectedSuperior;


    /**
     * Target project id from the second wheel picker, used to load roles, passed to the superior
     * picker and sent on submit.
     */
    private int projectIdAfter;

    /*我拥有的项目*/
    private List<ListByUserModel> projectList;
    /*选中的新项目的职位*/
    private List<ProjectRolesBean> projectRoles;
    /*新职位*/
    private Integer projectRoleIdAfter;

    /*新上级*/
    private Integer newSuperiorUserId;

    /**
     * Created once in initialize and reused for every role pick, which lets updateUi refresh its
     * adapter when the roles arrive.
     */
    private BottomSeekStaffPopup seekStaffPopup;


    @Override
    public int getLayoutId() {
        return R.layout.activity_project_transfer;
    }

    @Override
    public void initInject() {
        super.initInject();
        // Builds the Dagger component from the application component and this activity's module,
        // then injects this activity.
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build().injectProjectTransferActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("内部项目人员调动");
        showRightButton("项目调动记录", R.color.blue);

        // The project list comes back through updateUi; until it arrives projectList is null and
        // both project pickers show an error.
        mPresenter.loadListByUser();

        seekStaffPopup = new BottomSeekStaffPopup(this);

        // Ids outside the two cases leave keepOriginalProject unchanged.
        group_original.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_subsidy_original:
                        keepOriginalProject = 0;
                        break;
                    case R.id.rb_punish_original:
                        keepOriginalProject = 1;
                        break;
                }
            }
        });
        // The listener is already set, so this initial check runs it and the field and the checked
        // button agree from the start.
        group_original.check(keepOriginalProject == 0 ? R.id.rb_subsidy_original : R.id.rb_punish_original);

        group_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_subsidy_main:
                        setToMain = 0;
                        break;
                    case R.id.rb_punish_main:
                        setToMain = 1;

                        break;
                }
            }
        });
        // Same initial check for group_main, done after its listener is attached.
        group_main.check(setToMain == 0 ? R.id.rb_subsidy_main : R.id.rb_punish_main);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 carries the staff list; the name view shows the count, e.g. three staff give
        // "3人", and an empty list clears it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            selectedStaffs = data.getParcelableArrayListExtra("publicWheeBeansNames");
            tv_staffName.setText(selectedStaffs.size() > 0 ? selectedStaffs.size() + "人" : "");
            // An empty selection leaves the earlier ids in place, but submit still stops because
            // the name view is then empty.
            collectStaffUserIds();
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            selectedSuperior = (PublicStaffCheckBean) data.getParcelableExtra("publicWheeBeansNames");
            newSuperiorUserId = selectedSuperior.getStaffUserId();
            tv_newSuperiorUserId.setText(selectedSuperior.getStaffUserName());
        }
    }

    @OnClick(value = {R.id.ll_staff_project, R.id.ll_staff_name, R.id.ll_projectIdAfter, R.id.ll_projectRoleIdAfter, R.id.ll_transfer_time, R.id.ll_newSuperiorUserId, R.id.bt_transfer_submit})
    @Override
    public void onClick(View view) {
        if (super.onViewClick()) {
            return;
        }
        super.onClick(view);
        // Filled only by the branches that start a picker activity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_staff_project:
                // This null check also covers a click made before the project list has loaded.
                if (projectList == null || projectList.size() == 0) {
                    showError("当前未拥有权限");
                    return;
                }
                // The wheel is rebuilt from projectList on each open; a pick sets the source
                // project's name and id.
                showBottomPopup(new BottomPopup(this, buildProjectWheelBeans(), new BottomPopup.BottomPopupWheelViewListener() {
                    @Override
                    public void submit(PublicWheeBean selectBean) {
                        tv_staffProject.setText(selectBean.getName());
                        staffProjectId = selectBean.getId();
                    }
                }));
                break;
            case R.id.ll_staff_name:
                // The staff picker needs a source project; the check reads the text view, not the
                // id.
                if (TextUtils.isEmpty(tv_staffProject.getText().toString())) {
                    showError("请选择项目");
                    return;
                }
                // Passes the current selection, which may be null, to the picker; the call also
                // rebuilds staffUserIds from it.
                bundle.putParcelableArrayList("publicWheeBeansNames", (ArrayList<? extends Parcelable>) collectStaffUserIds());
                bundle.putString("title", "员工选择");
                bundle.putInt("projectId", staffProjectId);
                startActivityForResult(new Intent(mContext, TransferStaffActivity.class).putExtras(bundle), 100);
                break;
            case R.id.ll_projectIdAfter:
                if (projectList == null || projectList.size() == 0) {
                    showError("当前未拥有权限");
                    return;
                }
                // Same project wheel as the source picker, but here a pick sets the target
                // project.
                showBottomPopup(new BottomPopup(this, buildProjectWheelBeans(), new BottomPopup.BottomPopupWheelViewListener() {
                    @Override
                    public void submit(PublicWheeBean selectBean) {
                        tv_projectIdAfter.setText(selectBean.getName());
                        projectIdAfter = selectBean.getId();
                        // The old target's role and superior no longer apply, so both are cleared
                        // before the new project's roles are requested.
                        projectRoleIdAfter = null;
                        tv_projectRoleIdAfter.setText("");
                        selectedSuperior = null;
                        newSuperiorUserId = null;
                        tv_newSuperiorUserId.setText("");
                        mPresenter.loadProjectRoles(projectIdAfter);
                    }
                }));
                break;
            case R.id.ll_projectRoleIdAfter:
                if (TextUtils.isEmpty(tv_projectIdAfter.getText().toString())) {
                    showError("请选择新项目");
                    return;
                }
                // projectRoles is not cleared when the target changes, so it can hold the previous
                // project's roles until updateUi replaces them.
                if (projectRoles == null || projectRoles.size() == 0) {
                    showError("暂无职位");
                    return;
                }
                // The listener is set again on each open; searching does nothing here, only
                // selection is handled.
                seekStaffPopup.setBottomSeekStaffPopupListener(new BottomSeekStaffPopup.SeekStaffListener() {
                    @Override
                    public void onSearchChanged(String searchTxt) {

                    }

                    @Override
                    public void onBeanSelected(PublicSeekCheckWheeBean publicWheeBean) {
                        // buildRoleWheelBeans puts the role id into the bean's type as text, so it
                        // is parsed back here, e.g. roleId 7 is stored as "7" and read as 7.
                        projectRoleIdAfter = Integer.parseInt(publicWheeBean.getType());
                        tv_projectRoleIdAfter.setText(publicWheeBean.getName());
                    }
                });
                seekStaffPopup.setPublicCheckWheeBeans(buildRoleWheelBeans());
                showBottomPopup(seekStaffPopup);
                break;
            case R.id.ll_transfer_time:
                TimeSelectorView timeSelectorView = new TimeSelectorView(mContext, 1002, null, null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is stored as formatted text and shown, and the text
                        // color is set to _333333.
                        effectiveDate = DateUtils.formatDate(date.getTime());
                        tv_effectiveDate.setText(effectiveDate);
                        tv_effectiveDate.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }

                });
                timeSelectorView.showView(new Date());
                break;
            case R.id.ll_newSuperiorUserId:
                if (TextUtils.isEmpty(tv_projectIdAfter.getText().toString())) {
                    showError("请选择新项目");
                    return;
                }
                // A superior can be picked only when setToMain is 1, the same condition under
                // which submit requires one.
                if (setToMain == 0) {
                    showError("上级更替需将新项目设置为主项目");
                    return;
                }
                // Hands the current superior, null before the first pick, to the picker, which
                // answers under request code 200.
                bundle.putParcelable("publicWheeBeansNames", getSelectedSuperior());
                bundle.putString("title", "上级选择");
                bundle.putInt("projectId", projectIdAfter);
                startActivityForResult(new Intent(mContext, TransferSubordinatesActivity.class).putExtras(bundle), 200);
                break;
            case R.id.bt_transfer_submit:
                // Checks run in screen order and stop at the first missing value, each with its
                // own message.
                if (TextUtils.isEmpty(tv_staffProject.getText().toString())) {
                    showError("请选择项目");
                    return;
                }
                if (staffUserIds == null || staffUserIds.size() == 0 || TextUtils.isEmpty(tv_staffName.getText().toString())) {
                    showError("请选择员工");
                    return;
                }
                if (TextUtils.isEmpty(tv_projectIdAfter.getText().toString())) {
                    showError("请选择新项目");
                    return;
                }
                if (TextUtils.isEmpty(tv_projectRoleIdAfter.getText().toString())) {
                    showError("请选择职位");
                    return;
                }
                if (TextUtils.isEmpty(effectiveDate)) {
                    showError("请选择时间");
                    return;
                }
                // With setToMain at 0 no superior is required, so newSuperiorUserId can go into
                // the map as null.
                if (setToMain == 1 && TextUtils.isEmpty(tv_newSuperiorUserId.getText().toString().trim())) {
                    showError("请选择上级");
                    return;
                }
                String remark = etv_transfer_remark.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    showError("请输入调动事由");
                    return;
                }
                // These keys form the request handed to submitInternalTransfer; attachments is
                // always an empty list.
                final Map<String, Object> params = new HashMap<>();
                params.put("effectiveDate", effectiveDate);
                params.put("keepOriginalProject", keepOriginalProject);
                params.put("newSuperiorUserId", newSuperiorUserId);
                params.put("projectIdAfter", projectIdAfter);
                params.put("projectRoleIdAfter", projectRoleIdAfter);
                params.put("remark", remark);
                params.put("setToMain", setToMain);
                params.put("userIds", staffUserIds);
                params.put("attachments", new ArrayList<>());
                // The presenter is called only from this dialog callback, and the dialog is
                // dismissed whichever button is pressed.
                DialogUtils.showDialog(mContext, "内部项目人员调动", "是否确认调动当前人员", "取消", "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    mPresenter.submitInternalTransfer(params);
                                }
                                dialog.dismiss();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void rightClick() {
        super.rightClick();
        // The right title button opens the transfer record screen.
        startActivity(this, ProjectTransferRecordActivity.class, false);
    }

    /**
     * Rebuilds staffUserIds only for a non-null, non-empty selection, and returns selectedStaffs
     * itself.
     */
    private List<PublicStaffCheckBean> collectStaffUserIds() {
        if (selectedStaffs != null && selectedStaffs.size() > 0) {
            staffUserIds = new ArrayList<>();
            for (int i = 0; i < selectedStaffs.size(); i++) {
                staffUserIds.add(selectedStaffs.get(i).getStaffUserId());
            }
        }
        return selectedStaffs;
    }

    @Override
    public void updateUi(Object obj, int type) {
        switch (type) {
            case 100:
                showMsg("提交成功");
                finish();
                break;
            case 300:
                if (obj == null) return;
                projectList = (List<ListByUserModel>) obj;
                // The built list is discarded; the pickers rebuild it each time they open.
                buildProjectWheelBeans();
                break;
            case 400:
                if (obj == null) return;
                projectRoles = (List<ProjectRolesBean>) obj;
                buildRoleWheelBeans();
                // If the popup already has an adapter, both its bean list and the adapter's list
                // get the new roles; otherwise they are passed in on the next open.
                if (seekStaffPopup.adapter != null) {
                    seekStaffPopup.setPublicCheckWheeBeans(buildRoleWheelBeans());
                    seekStaffPopup.adapter.setSeekList(buildRoleWheelBeans());
                }
                break;
        }
    }

    /**
     * Read by the superior branch of onClick to pass the current choice to the picker.
     */
    public PublicStaffCheckBean getSelectedSuperior() {
        return selectedSuperior;
    }

    private List<PublicWheeBean> buildProjectWheelBeans() {
        // Makes one wheel entry per project, keeping list order, with the project id and name;
        // projectList must be non-null, which the click guards check first.
        List<PublicWheeBean> publicWheeBeans = new ArrayList<>();
        for (int i = 0; i < projectList.size(); i++) {
            int id = projectList.get(i).getId();
            String projectName = projectList.get(i).getProjectName();
            publicWheeBeans.add(new PublicWheeBean(id, projectName));
        }
        return publicWheeBeans;
    }

    /*新项目的职位选项*/
    public List<PublicSeekCheckWheeBean> buildRoleWheelBeans() {
        // Each role becomes an unchecked bean whose id is the role entry's id, whose name comes
        // from its extension data, and whose type carries the role id as text.
        List<PublicSeekCheckWheeBean> publicWheeBeans = new ArrayList<>();
        for (int i = 0; i < projectRoles.size(); i++) {
            Integer id = projectRoles.get(i).getId();
            String roleId = projectRoles.get(i).getRoleId() + "";
            String roleName = projectRoles.get(i).getExtensionData().getRoleName();
            publicWheeBeans.add(new PublicSeekCheckWheeBean(id, roleName, roleId, false));
        }
        return publicWheeBeans;
    }

    /**
     * 显示popup
     */
    public void showBottomPopup(BottomPopupView popup) {
        // Shows the view as a custom XPopup that closes on an outside touch, is destroyed on
        // dismiss, has a shadow background and cannot be dragged.
        new XPopup
                .Builder(mContext)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .enableDrag(false)
                .asCustom(popup)
                .show();
    }
}

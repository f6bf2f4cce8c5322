/*
 * Screen for filling in and submitting a reward or penalty request for a staff member.
 * initialize() asks the presenter for projects, business types and the approval process, and the
 * presenter's results come back through updateUi keyed by a command number. updateUi stores them
 * in lists that the build*Options methods turn into popup rows. Picking a project triggers loading
 * its subordinates, and the business-type choices are filtered by the reward/penalty radio choice.
 * Submit checks each field in order, sends a parameter map to the presenter, and closes the screen
 * on success code 10002.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.personal.pop.BottomSeekStaffPopup;
import app.adapter.ApproveProcessAdapter;
import app.contract.UpdateView;
import app.presenter.personal.BusinessApplyPresenter;
import app.util.DateUtils;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.personal.BusinessTypesModel;
import com.velsatra.dingdongoa.mvp.model.personal.ListByUserModel;
import com.velsatra.dingdongoa.mvp.model.personal.ListSubordinatesModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProcessConditionsModel;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.RecyclerViewSpacesItemDecoration;
import com.velsatra.timeselector.pop.BottomPopup;
import com.velsatra.timeselector.publicview.bean.PublicSeekCheckWheeBean;
import com.velsatra.timeselector.publicview.bean.PublicWheeBean;
import com.velsatra.timeselector.timeselector.TimeSelectorView;
import com.velsatra.timeselector.timeselector.listener.OnTimeSelectListener;
import com.lxj.xpopup.core.BottomPopupView;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 奖惩申请
 * */
public class RewardsPunishmentsActivity extends BaseMVPActivity<BusinessApplyPresenter> implements UpdateView<Object> {
    @BindView(R.id.group)
    public RadioGroup group;
    @BindView(R.id.rb_subsidy)
    public RadioButton rb_subsidy;
    @BindView(R.id.rb_punish)
    public RadioButton rb_punish;
    @BindView(R.id.edt_money)
    public EditText mText;

    @BindView(R.id.tv_rewards_time)
    public TextView tv_rewards_time;
    @BindView(R.id.etv_rewards_remark)
    public EditText etv_rewards_remark;
    @BindView(R.id.tv_staffName)
    public TextView tv_staffName;
    @BindView(R.id.tv_staffUserId)
    public TextView tv_staffUserId;
    @BindView(R.id.tv_staffProject)
    public TextView tv_staffProject;

    /**
     * Created once in initialize and reused for every opening, so that updateUi can refresh its
     * list when search results arrive.
     */
    public BottomSeekStaffPopup staffPopup;
    /**
     * Code of the chosen business type; null means none is chosen, and it is reset whenever the
     * reward/penalty choice changes.
     */
    public Integer businessType;
    /**
     * Id of the picked project, sent with each subordinate lookup.
     */
    public int projectId;
    /**
     * Date formatted by DateUtils from the picked date; while it is empty, submit is blocked.
     */
    public String happenDate;
    /**
     * 0 for reward, 1 for penalty; it filters buildTypeOptions and is sent as "type".
     */
    public int type = 0;
    public String amount;
    public String remark;

    public Integer staffUserId;
    /**
     * Last search keyword; a non-empty keyword lets the staff popup open even when the result list
     * is empty.
     */
    private String staffKeyword = "";
    public List<ListByUserModel> projects;
    public List<ListSubordinatesModel> subordinates;
    @BindView(R.id.tv_punishments_type)
    public TextView tv_punishments_type;
    public List<BusinessTypesModel> businessTypes;
    public ApproveProcessAdapter approvalAdapter;
    @BindView(R.id.rv_bd)
    public MyRecyclerView mrv_aaafl_approval_process;
    @BindView(R.id.ll_staff_name)
    public LinearLayout ll_staff_name;
    /**
     * Last amount text accepted in the range 1 to under 100000, used to restore the field when
     * input reaches 100000 or more.
     */
    public String amountText;

    /**
     * Runs the base injection first, then builds a Dagger component from the application component
     * and a module wrapping this activity, and injects into this activity.
     */
    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication
                .getAppComponent()).baseActivityModule(new BaseActivityModule(this))
                .build().injectRewardsPunishmentsActivity(this);
    }

    @Override
    public void initialize() {
        showReturn();
        setTitle("奖惩申请");
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The available type options depend on type, so a type chosen under the other
                // radio button is cleared rather than kept.
                tv_punishments_type.setText("");
                businessType = null;
                switch (checkedId) {
                    case R.id.rb_subsidy:
                        type = 0;
                        break;
                    case R.id.rb_punish:
                        type = 1;
                        break;
                    default:
                        break;
                }
            }
        });
        // Applies the current type to the radio group; when this changes the checked button, the
        // listener above runs.
        group.check(type == 0 ? R.id.rb_subsidy : R.id.rb_punish);
        mrv_aaafl_approval_process.addItemDecoration(new RecyclerViewSpacesItemDecoration());
        approvalAdapter = new ApproveProcessAdapter(mContext);
        mrv_aaafl_approval_process.setAdapter(approvalAdapter);
        mrv_aaafl_approval_process.setHasFixedSize(true);
        mrv_aaafl_approval_process.setNestedScrollingEnabled(false);
        // All three loads are asynchronous, and their results arrive later in updateUi.
        mPresenter.loadListByUser();
        mPresenter.loadBusinessTypes();
        mPresenter.loadApproveProcess(new MobileProcessConditionsModel(22, ""));
        mText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because setText below re-runs this watcher on the new text, each branch handles
                // only one kind of change per pass.
                String s = editable == null ? "" : editable.toString().trim();
                int posDot = s.indexOf(".");//判斷字符串是否包含.
                String s2 = s.indexOf("0") == 0 ? s.substring(1) : s;
                // Two leading zeros collapse to one: "00" becomes "0".
                if (s.indexOf("0") == 0 && s2.equals("0")) {
                    mText.setText("0");
                    mText.setSelection(1);
                }
                // Keeps at most two decimals: for "12.345", posDot is 2 and the length 6 exceeds
                // 5, so the text becomes "12.34".
                if (posDot > 0) {
                    if (s.length() > posDot + 3) {
                        String newStr = s.substring(0, posDot + 3);
                        mText.setText(newStr);
                        mText.setSelection(newStr.length());
                    }
                } else {
                    // Text starting with a dot, such as ".5", is cleared.
                    if (posDot == 0) {
                        mText.setText("");
                    }
                }
                String etMoneyStr = mText.getText().toString().trim();
                if (!TextUtils.isEmpty(etMoneyStr) && etMoneyStr.length() >= 2) {
                    // Drops a leading zero that is not followed by a dot, so "05" becomes "5"
                    // while "0.5" stays; it returns because setText already re-ran the watcher.
                    if (s.indexOf("0") == 0 && s.indexOf(".") != 1) {
                        etMoneyStr = etMoneyStr.substring(1, etMoneyStr.length());
                        mText.setText(etMoneyStr);
                        mText.setSelection(mText.getText().toString().trim().length());
                        return;
                    }
                }
                if (!TextUtils.isEmpty(mText.getText().toString().trim())) {
                    // Values from 1 up to under 100000 are remembered; typing "999990" after
                    // "99999" restores "99999", and values below 1 are left as typed.
                    double etMoney = Float.parseFloat(mText.getText().toString().trim());
                    if (etMoney >= 1) {
                        if (etMoney < 100000) {
                            amountText = mText.getText().toString();
                        } else {
                            mText.setText(amountText);
                            // If no value has been accepted yet, amountText is null and the cursor
                            // is placed at 0.
                            mText.setSelection(amountText == null ? 0 : amountText.length());
                        }
                    }
                }
            }
        });
        staffPopup = new BottomSeekStaffPopup(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rewards_punishments;
    }

    @OnClick({R.id.ll_staff_project, R.id.ll_staff_name, R.id.ll_staff_name_id, R.id.ll_punishments_type, R.id.ll_rewards_time, R.id.bt_rewards_submit})
    @Override
    public void onClick(View v) {
        // When the base class's onViewClick() returns true, the click is not handled further.
        if (super.onViewClick()) return;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_rewards_submit:
                amount = mText.getText().toString();
                remark = etv_rewards_remark.getText().toString().trim();
                // Fields are checked in the order project, staff, business type, date, amount and
                // reason; the first one missing shows its message and stops the submit.
                if (TextUtils.isEmpty(tv_staffProject.getText().toString())) {
                    showError("请选择项目");
                    return;
                }
                if (staffUserId == null) {
                    showError("请选择员工");
                    return;
                }
                if (staffUserId == null) {
                    showError("请选择员工");
                    return;
                }
                if (businessType == null) {
                    showError("请选择业务类型");
                    return;
                }
                if (TextUtils.isEmpty(happenDate)) {
                    showError("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    showError("请输入金额");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    showError("请输入奖惩事由");
                    return;
                }
                // The map sends the staff id, not the project; the amount is sent as a parsed
                // float.
                Map<String, Object> params = new HashMap<>();
                params.put("staffUserId", staffUserId);
                params.put("businessType", businessType);
                params.put("type", type);
                params.put("happenDate", happenDate);
                params.put("amount", Float.parseFloat(amount));
                params.put("remark", remark);
                mPresenter.submitBonusFeeApply(params);
                break;
            case R.id.ll_staff_project:
                // Options are rebuilt from the latest projects list each time, so data that
                // arrives late is still shown.
                List<PublicWheeBean> projects = buildProjectOptions();
                if (projects.size() == 0) {
                    showError("暂无项目");
                    return;
                }
                showPopup(new BottomPopup(this, projects, new BottomPopup.BottomPopupWheelViewListener() {
                    @Override
                    public void submit(PublicWheeBean projectTypeCode) {
                        tv_staffProject.setText(projectTypeCode.getName());
                        projectId = projectTypeCode.getId();
                        // A new project clears the search keyword and reloads that project's full
                        // subordinate list.
                        staffKeyword = "";
                        mPresenter.loadSubordinates(projectId, "");
                    }
                }));
                break;
            case R.id.ll_staff_name_id:
            case R.id.ll_staff_name:
                // Staff depend on the project, so a project must be picked first.
                if (TextUtils.isEmpty(tv_staffProject.getText().toString())) {
                    showError("请选择项目");
                    return;
                }
                // The popup may open with an empty list if a keyword is set, so a search that
                // found no one can still be changed.
                if ((subordinates == null || subordinates.size() == 0) && TextUtils.isEmpty(staffKeyword)) {
                    showError("暂无人员");
                    return;
                }
                // The listener is set on every opening because the same popup instance is reused.
                staffPopup.setBottomSeekStaffPopupListener(new BottomSeekStaffPopup.SeekStaffListener() {
                    @Override
                    public void onBeanSelected(PublicSeekCheckWheeBean candidate) {
                        staffUserId = candidate.getId();
                        tv_staffName.setText(candidate.getName());
                        tv_staffUserId.setText(candidate.getType() + "");
                    }

                    @Override
                    public void onSearchChanged(String keyword) {
                        // Each keyword change reloads the subordinates; the results reach the open
                        // popup through updateUi case 200.
                        staffKeyword = keyword;
                        mPresenter.loadSubordinates(projectId, keyword);
                    }
                });
                staffPopup.setPublicCheckWheeBeans(buildStaffOptions());
                showPopup(staffPopup);
                break;
            case R.id.ll_punishments_type:
                // Only types whose type matches the current reward/penalty choice are offered.
                List<PublicWheeBean> types = buildTypeOptions();
                if (types.size() == 0) {
                    showError("暂无奖惩类型");
                    return;
                }
                showPopup(new BottomPopup(this, types, new BottomPopup.BottomPopupWheelViewListener() {
                    @Override
                    public void submit(PublicWheeBean projectTypeCode) {
                        tv_punishments_type.setText(projectTypeCode.getName());
                        businessType = projectTypeCode.getId();
                    }
                }));
                break;
            case R.id.ll_rewards_time:
                TimeSelectorView timeSelectorView = new TimeSelectorView(mContext, 1002, null, null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is formatted for both submission and display, and the
                        // text colour changes once a date is set.
                        happenDate = DateUtils.formatDate(date.getTime());
                        tv_rewards_time.setText(happenDate);
                        tv_rewards_time.setTextColor(mContext.getResources().getColor(R.color._333333));
                    }
                });
                // The selector opens at today's date.
                timeSelectorView.showView(new Date());
                break;
        }
    }

    @Override
    public void updateUi(Object data, int cmd) {
        // Each command number tells which request the data answers, and each case casts data to
        // the list type it expects.
        switch (cmd) {
            case 100:
                businessTypes = (List<BusinessTypesModel>) data;
                if (businessTypes == null || businessTypes.size() == 0) {
                    return;
                }
                // Popups rebuild their rows from businessTypes whenever they open, so storing the
                // list is what matters here.
                buildTypeOptions();
                break;
            case 200:
                subordinates = (List<ListSubordinatesModel>) data;
                buildStaffOptions();
                // The open popup is refreshed only when it has an adapter; otherwise the list is
                // picked up the next time it opens.
                if (staffPopup.adapter != null) {
                    staffPopup.setPublicCheckWheeBeans(buildStaffOptions());
                    staffPopup.adapter.setSeekList(buildStaffOptions());
                }

                break;
            case 300:
                List s = (List) data;
                // An empty or null process list leaves the adapter's current steps unchanged.
                if (s == null || s.size() == 0) {
                    return;
                }
                approvalAdapter.setProcesses(s);
                break;
            case 400:
                projects = (List<ListByUserModel>) data;
                buildProjectOptions();
                break;
            case 10002:
                // Success shows a message and closes the screen.
                showMsg("提交成功");
                finish();
                break;
        }
    }

    /**
     * 设置业务类型
     */
    private List<PublicWheeBean> buildTypeOptions() {
        // Each row uses the code as id and the description as name, and the third value is the
        // type as text; for example, with type 1, entries of type 0 are skipped.
        List<PublicWheeBean> beans = new ArrayList<>();
        if (businessTypes == null) {
            return beans;
        }
        for (int i = 0; i < businessTypes.size(); i++) {
            if (type == businessTypes.get(i).getType()) {
                int id = businessTypes.get(i).getCode();
                String name = businessTypes.get(i).getDesc();
                int type = businessTypes.get(i).getType();
                beans.add(new PublicWheeBean(id, name, type + ""));
            }
        }
        return beans;
    }

    /**
     * 设置项目选择
     */
    private List<PublicWheeBean> buildProjectOptions() {
        // Returns an empty list until projects are loaded, which the project click reports as no
        // projects.
        List<PublicWheeBean> beans = new ArrayList<>();
        if (projects == null) {
            return beans;
        }
        for (int i = 0; i < projects.size(); i++) {
            int id = projects.get(i).getId();
            String name = projects.get(i).getProjectName();
            beans.add(new PublicWheeBean(id, name));
        }
        return beans;
    }

    /**
     * 设置人员选择
     */
    private List<PublicSeekCheckWheeBean> buildStaffOptions() {
        // Each row holds the staff id, name and code, and starts unchecked; the list is empty
        // until subordinates are loaded.
        List<PublicSeekCheckWheeBean> beans = new ArrayList<>();
        if (subordinates == null) {
            return beans;
        }
        for (int i = 0; i < subordinates.size(); i++) {
            String code = subordinates.get(i).getStaffUserCode();
            int staffUserId = subordinates.get(i).getStaffUserId();
            String staffUserName = subordinates.get(i).getStaffUserName();
            beans.add(new PublicSeekCheckWheeBean(staffUserId, staffUserName, code, false));
        }
        return beans;
    }

    /***
     *显示底部弹窗
     */
    public void showPopup(BottomPopupView popupView) {
        // Shows the popup over a shaded background; a tap outside dismisses it, the popup is
        // destroyed on dismiss, and dragging is off.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(popupView).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down, the keyboard is hidden if the focused view is an EditText and the touch
        // lands outside it; the event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            int[] location = {
                    0, 0};
            // Bounds are taken in window coordinates and compared with strict inequalities, so for
            // an EditText whose left edge is at 100 and width is 200, a touch at x 150 is inside
            // and a touch at x 100 counts as outside.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((ev.getX() > left && ev.getX() < right) && (ev.getY() > top && ev.getY() < bottom));
        }
        // When focus is not on an EditText, nothing is hidden.
        return false;
    }
}

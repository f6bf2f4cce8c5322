/*
 * Binds a RewardsPunishmentsActivity's view fields to views in its layout and sends clicks on six
 * views to the activity's single onClick, then undoes both in unbind. The constructor searches
 * under source for each id and casts the result to the field's type; a missing required view makes
 * the ButterKnife Utils helpers throw, with the description string in the message. The clickable
 * views are also kept in this binding's own fields, because unbind needs them to detach listeners.
 * unbind can run once; target doubles as the "still bound" marker.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.UiThread;

public class RewardsPunishmentsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind treats null as "already cleared".
     */
    public RewardsPunishmentsActivity target;

    /**
     * These six fields hold only the views that got click listeners, so unbind can detach them;
     * ll_staff_name is both an activity field and one of them.
     */
    public View viewStaffName;
    public View viewStaffNameId;
    public View viewPunishmentsType;
    public View viewRewardsTime;
    public View viewRewardsSubmit;
    public View viewStaffProject;

    @UiThread
    public RewardsPunishmentsActivity_ViewBinding(RewardsPunishmentsActivity target) {
        // The window's decor view is the search root, so any id in the activity's whole layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardsPunishmentsActivity_ViewBinding(final RewardsPunishmentsActivity target, View source) {
        // The base binding runs first, so its own views are bound before this class's.
        super(target, source);

        this.target = target;

        target.tv_staffProject = Utils.findRequiredViewAsType(source, R.id.tv_staffProject, "field 'tv_staffProject'", TextView.class);
        View view;
        // The description names both the field and the method because this one view is assigned to
        // ll_staff_name and also gets the click listener.
        view = Utils.findRequiredView(source, R.id.ll_staff_name, "field 'll_staff_name' and method 'onClick'");
        target.ll_staff_name = Utils.castView(view, R.id.ll_staff_name, "field 'll_staff_name'", LinearLayout.class);
        viewStaffName = view;
        // DebouncingOnClickListener filters rapid repeat taps before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same onClick, so the activity must branch on
                // v.getId() to tell the six views apart.
                target.onClick(v);
            }
        });
        target.tv_staffName = Utils.findRequiredViewAsType(source, R.id.tv_staffName, "field 'tv_staffName'", TextView.class);
        target.tv_staffUserId = Utils.findRequiredViewAsType(source, R.id.tv_staffUserId, "field 'tv_staffUserId'", TextView.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
        target.rb_punish = Utils.findRequiredViewAsType(source, R.id.rb_punish, "field 'rb_punish'", RadioButton.class);
        target.rb_subsidy = Utils.findRequiredViewAsType(source, R.id.rb_subsidy, "field 'rb_subsidy'", RadioButton.class);


        target.tv_punishments_type = Utils.findRequiredViewAsType(source, R.id.tv_punishments_type, "field 'tv_punishments_type'", TextView.class);
        target.tv_rewards_time = Utils.findRequiredViewAsType(source, R.id.tv_rewards_time, "field 'tv_rewards_time'", TextView.class);
        target.etv_rewards_remark = Utils.findRequiredViewAsType(source, R.id.etv_rewards_remark, "field 'etv_rewards_remark'", EditText.class);
        // The field name and the layout id differ: mText is bound to R.id.edt_money, so search the
        // layout for edt_money.
        target.mText = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mText'", EditText.class);
        // Likewise, this field is bound to R.id.rv_bd, not to an id matching its name.
        target.mrv_aaafl_approval_process = Utils.findRequiredViewAsType(source, R.id.rv_bd, "field 'mrv_aaafl_approval_process'", MyRecyclerView.class);


        // This view and the four after it are click-only: the activity gets no field for them,
        // only the listener.
        view = Utils.findRequiredView(source, R.id.ll_staff_name_id, "method 'onClick'");
        viewStaffNameId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_punishments_type, "method 'onClick'");
        viewPunishmentsType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rewards_time, "method 'onClick'");
        viewRewardsTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_rewards_submit, "method 'onClick'");
        viewRewardsSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_staff_project, "method 'onClick'");
        viewStaffProject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        RewardsPunishmentsActivity target = this.target;
        // A second unbind lands here. Nulling target next makes that check hold for every later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared so it no longer refers to the views once bindings
        // are gone.
        target.tv_staffProject = null;
        target.ll_staff_name = null;
        target.tv_staffName = null;
        target.tv_staffUserId = null;
        target.group = null;
        target.rb_punish = null;
        target.rb_subsidy = null;

        target.tv_punishments_type = null;
        target.tv_rewards_time = null;
        target.etv_rewards_remark = null;
        target.mText = null;
        target.mrv_aaafl_approval_process = null;

        // Removing each listener drops the anonymous listener and, with it, its captured reference
        // to target.
        viewStaffName.setOnClickListener(null);
        viewStaffName = null;
        viewStaffNameId.setOnClickListener(null);
        viewStaffNameId = null;
        viewPunishmentsType.setOnClickListener(null);
        viewPunishmentsType = null;
        viewRewardsTime.setOnClickListener(null);
        viewRewardsTime = null;
        viewRewardsSubmit.setOnClickListener(null);
        viewRewardsSubmit = null;
        viewStaffProject.setOnClickListener(null);
        viewStaffProject = null;

        // The base binding is cleared last, mirroring the constructor, which bound it first.
        super.unbind();
    }
}

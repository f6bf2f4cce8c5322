/*
 * Binds the transfer screen's views and click handlers by id. The constructor looks up each text
 * view and radio group and writes it into the activity's fields. It also sends clicks on six rows
 * and the submit button to the activity's single onClick through debouncing listeners. The
 * clickable views are kept so unbind can detach their listeners; unbind clears everything and
 * throws if it is called a second time.
 */
package com.velsatra.dingdongoa.activity.personal.transfer;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class ProjectTransferActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ProjectTransferActivity target;

    /**
     * Held only so that unbind can remove their click listeners.
     */
    private View staffProjectView;
    private View transferTimeView;
    private View staffNameView;
    private View projectIdAfterView;
    private View submitView;
    private View projectRoleIdAfterView;
    private View newSuperiorUserIdView;

    @UiThread
    public ProjectTransferActivity_ViewBinding(ProjectTransferActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectTransferActivity_ViewBinding(ProjectTransferActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when an id is missing or its
        // view has the wrong type, so a layout mismatch fails at bind time.
        target.tv_staffProject = Utils.findRequiredViewAsType(source, R.id.tv_staffProject, "field 'tv_staffProject'", TextView.class);
        target.tv_staffName = Utils.findRequiredViewAsType(source, R.id.tv_staffName, "field 'tv_staffName'", TextView.class);
        target.tv_projectIdAfter = Utils.findRequiredViewAsType(source, R.id.tv_projectIdAfter, "field 'tv_projectIdAfter'", TextView.class);
        target.tv_projectRoleIdAfter = Utils.findRequiredViewAsType(source, R.id.tv_projectRoleIdAfter, "field 'tv_projectRoleIdAfter'", TextView.class);
        target.group_original = Utils.findRequiredViewAsType(source, R.id.group_original, "field 'group_original'", RadioGroup.class);
        target.group_main = Utils.findRequiredViewAsType(source, R.id.group_main, "field 'group_main'", RadioGroup.class);
        target.tv_newSuperiorUserId = Utils.findRequiredViewAsType(source, R.id.tv_newSuperiorUserId, "field 'tv_newSuperiorUserId'", TextView.class);
        target.tv_effectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effectiveDate, "field 'tv_effectiveDate'", TextView.class);
        target.etv_transfer_remark = Utils.findRequiredViewAsType(source, R.id.etv_transfer_remark, "field 'etv_transfer_remark'", TextView.class);

        View view;
        // Each click target gets its own debouncing listener, which drops a click that comes too
        // soon after the previous one before forwarding to the activity's onClick, where the view
        // id picks the branch.
        view = Utils.findRequiredView(source, R.id.ll_staff_project, "method 'onClick'");
        staffProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_transfer_time, "method 'onClick'");
        transferTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_staff_name, "method 'onClick'");
        staffNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_projectIdAfter, "method 'onClick'");
        projectIdAfterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_transfer_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_projectRoleIdAfter, "method 'onClick'");
        projectRoleIdAfterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_newSuperiorUserId, "method 'onClick'");
        newSuperiorUserIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is kept in a local before the field is cleared, so the resets below still
        // reach it.
        ProjectTransferActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields leaves the activity holding no bound views after unbinding.
        target.tv_staffProject = null;
        target.tv_staffName = null;
        target.tv_projectIdAfter = null;
        target.tv_projectRoleIdAfter = null;
        target.group_original = null;
        target.group_main = null;
        target.tv_newSuperiorUserId = null;
        target.tv_effectiveDate = null;
        target.etv_transfer_remark = null;

        // Each listener is removed before its reference is dropped, since the view could not be
        // reached afterwards.
        staffProjectView.setOnClickListener(null);
        staffProjectView = null;
        transferTimeView.setOnClickListener(null);
        transferTimeView = null;
        staffNameView.setOnClickListener(null);
        staffNameView = null;
        projectIdAfterView.setOnClickListener(null);
        projectIdAfterView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        projectRoleIdAfterView.setOnClickListener(null);
        projectRoleIdAfterView = null;
        newSuperiorUserIdView.setOnClickListener(null);
        newSuperiorUserIdView = null;

        // The base binding is released last, after this class's own references.
        super.unbind();
    }
}

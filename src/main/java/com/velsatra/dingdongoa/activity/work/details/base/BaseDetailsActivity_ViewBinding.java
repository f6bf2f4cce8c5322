/*
 * Binds the detail screen's header views, its list and eight action buttons to fields of a
 * BaseDetailsActivity, and routes every button click to that activity's single onViewClick method.
 * The constructor looks up each view by id in the source view and stores it on the activity. For
 * each button it also keeps its own reference to the View, so unbind can later detach the
 * listener. unbind undoes all of this once and then lets the parent binding clear its own fields,
 * so it may run only once after construction.
 */
package com.velsatra.dingdongoa.activity.work.details.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.MyRecyclerView;

public class BaseDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity. unbind sets it to null, and a later unbind call uses that null to detect
     * that bindings were already cleared.
     */
    public BaseDetailsActivity activity;
    /**
     * Button views are held here, apart from the activity's typed fields, so unbind can still
     * reach them to remove their click listeners.
     */
    public View submitView;
    public View refusedView;
    public View agreedView;
    public View withdrawView;
    public View refused1View;
    public View agreed1View;
    public View withdraw1View;
    public View undoView;


    @UiThread
    public BaseDetailsActivity_ViewBinding(BaseDetailsActivity baseDetailsActivity) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be inflated. Otherwise the first required lookup fails.
        this(baseDetailsActivity, baseDetailsActivity.getWindow().getDecorView());
    }

    @UiThread
    public BaseDetailsActivity_ViewBinding(final BaseDetailsActivity target, View source) {
        // The parent binding runs first and binds its own views on the same source before this
        // class adds the detail-screen ones.
        super(target, source);
        this.activity = target;

        // Each lookup throws, quoting the field description, if the id is absent from the layout
        // or the view is not of the given class. A layout change that drops or retypes one of
        // these views therefore fails here at bind time rather than later.
        target.iv_bd_userHead = Utils.findRequiredViewAsType(source, R.id.iv_bd_userHead, "field 'iv_bd_userHead'", ImageView.class);
        target.tv_bd_userName = Utils.findRequiredViewAsType(source, R.id.tv_bd_userName, "field 'tv_bd_userName'", TextView.class);
        target.tv_bd_userType = Utils.findRequiredViewAsType(source, R.id.tv_bd_userType, "field 'tv_bd_userType'", TextView.class);
        target.tv_bd_userType1 = Utils.findRequiredViewAsType(source, R.id.tv_bd_userType1, "field 'tv_bd_userType1'", TextView.class);
        target.iv_bd_userType = Utils.findRequiredViewAsType(source, R.id.iv_bd_userType, "field 'iv_bd_userType'", ImageView.class);
        target.ll_project_num = Utils.findRequiredViewAsType(source, R.id.ll_project_num, "field 'll_project_num'", LinearLayout.class);
        target.tv_bd_projectCode = Utils.findRequiredViewAsType(source, R.id.tv_bd_projectCode, "field 'tv_bd_projectCode'", TextView.class);
        target.tv_bd_department = Utils.findRequiredViewAsType(source, R.id.tv_bd_department, "field 'tv_bd_department'", TextView.class);
        target.rv_bd = Utils.findRequiredViewAsType(source, R.id.rv_bd, "field 'rv_bd'", MyRecyclerView.class);

        View view;

        // Buttons are found as plain Views first, so the same reference can be cast onto the
        // activity field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.bt_bd_submit, "field 'bt_bd_submit' and method 'onViewClick'");
        target.bt_bd_submit = Utils.castView(view, R.id.bt_bd_submit, "field 'bt_bd_submit'", Button.class);
        submitView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables
        // clicking, so a quick double tap does not call onViewClick twice. All eight buttons share
        // onViewClick, which must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_bd_refused, "field 'bt_bd_refused' and method 'onViewClick'");
        target.bt_bd_refused = Utils.castView(view, R.id.bt_bd_refused, "field 'bt_bd_refused'", Button.class);
        refusedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_bd_agreed, "field 'bt_bd_agreed' and method 'onViewClick'");
        target.bt_bd_agreed = Utils.castView(view, R.id.bt_bd_agreed, "field 'bt_bd_agreed'", Button.class);
        agreedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_bd_withdraw, "field 'bt_bd_withdraw' and method 'onViewClick'");
        target.bt_bd_withdraw = Utils.castView(view, R.id.bt_bd_withdraw, "field 'bt_bd_withdraw'", Button.class);
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_bd_refused1, "field 'bt_bd_refused1' and method 'onViewClick'");
        target.bt_bd_refused1 = Utils.castView(view, R.id.bt_bd_refused1, "field 'bt_bd_refused1'", Button.class);
        refused1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_bd_agreed1, "field 'bt_bd_agreed1' and method 'onViewClick'");
        target.bt_bd_agreed1 = Utils.castView(view, R.id.bt_bd_agreed1, "field 'bt_bd_agreed1'", Button.class);
        agreed1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_bd_withdraw1, "field 'bt_bd_withdraw1' and method 'onViewClick'");
        target.bt_bd_withdraw1 = Utils.castView(view, R.id.bt_bd_withdraw1, "field 'bt_bd_withdraw1'", Button.class);
        withdraw1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // The undo button follows the same pattern. Adding another button means adding a field, a
        // block like this one and a matching block in unbind.
        view = Utils.findRequiredView(source, R.id.bt_bd_undo, "field 'bt_bd_undo' and method 'onViewClick'");
        target.bt_bd_undo = Utils.castView(view, R.id.bt_bd_undo, "field 'bt_bd_undo'", Button.class);
        undoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseDetailsActivity target = this.activity;
        // A second unbind finds the activity reference already cleared and throws instead of
        // silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            // Cleared first, so any later call to unbind takes the exception branch.
            this.activity = null;
            // Nulling the activity's view fields drops its references to the layout's views.
            target.iv_bd_userHead = null;
            target.tv_bd_userName = null;
            target.tv_bd_userType = null;
            target.tv_bd_userType1 = null;
            target.iv_bd_userType = null;
            target.ll_project_num = null;
            target.tv_bd_projectCode = null;
            target.tv_bd_department = null;
            target.rv_bd = null;

            target.bt_bd_submit = null;
            // Detaching the listener removes the anonymous class that captures the activity, so a
            // view that outlives this binding does not keep the activity reachable through it.
            submitView.setOnClickListener(null);
            submitView = null;

            target.bt_bd_refused = null;
            refusedView.setOnClickListener(null);
            refusedView = null;

            target.bt_bd_agreed = null;
            agreedView.setOnClickListener(null);
            agreedView = null;

            target.bt_bd_withdraw = null;
            withdrawView.setOnClickListener(null);
            withdrawView = null;

            target.bt_bd_refused1 = null;
            refused1View.setOnClickListener(null);
            refused1View = null;

            target.bt_bd_agreed1 = null;
            agreed1View.setOnClickListener(null);
            agreed1View = null;

            target.bt_bd_withdraw1 = null;
            withdraw1View.setOnClickListener(null);
            withdraw1View = null;

            target.bt_bd_undo = null;
            undoView.setOnClickListener(null);
            undoView = null;

            // The parent binding is cleared last, after this class has released everything it
            // added.
            super.unbind();
        }
    }
}

/*
 * Attaches click listeners that route five views in SettingActivity's layout to its onViewClick,
 * and removes them again in unbind. No activity fields are assigned; each view is kept in this
 * binding's own fields only so unbind can detach its listener. A missing id makes
 * Utils.findRequiredView throw while the activity is being bound.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind uses null to detect a second call.
     */
    public SettingActivity target;

    /**
     * One field per clickable view, each needed only to detach its listener during unbind.
     */
    public View viewModePwd;
    public View viewLogOut;
    public View viewAgreement1;
    public View viewAgreement2;
    public View viewFeedback;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view, so the search covers the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base binding is set up before this class's listeners.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_as_modepwd, "method 'onViewClick'");
        viewModePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call onViewClick, which branches on the view id.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_as_log_out, "method 'onViewClick'");
        viewLogOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_as_agreement1, "method 'onViewClick'");
        viewAgreement1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_as_agreement2, "method 'onViewClick'");
        viewAgreement2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_as_feedback, "method 'onViewClick'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A repeated unbind throws here; target is nulled right after, so the check holds for
        // later calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is removed and the field cleared, so neither the view nor the listener
        // keeps the activity reachable through this binding.
        viewModePwd.setOnClickListener(null);
        viewModePwd = null;
        viewLogOut.setOnClickListener(null);
        viewLogOut = null;
        viewAgreement1.setOnClickListener(null);
        viewAgreement1 = null;
        viewAgreement2.setOnClickListener(null);
        viewAgreement2 = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;

        // Base bindings are cleared last, the reverse of construction.
        super.unbind();
    }
}

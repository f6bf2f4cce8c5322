/*
 * Connects AuditCodeActivity's view fields and click handling to its inflated layout, and later
 * removes that wiring. The constructor looks up each required view by id, stores it in the
 * target's fields, and attaches debouncing listeners that forward both buttons to the target's
 * onClick. unbind clears those fields and listeners and may run only once.
 */
package com.velsatra.dingdongoa.activity.information;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class AuditCodeActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    public AuditCodeActivity target;

    /**
     * Kept here so unbind can detach the click listeners after the target's own fields are nulled.
     */
    public View nextStepView;
    public View verificationCodeView;

    @UiThread
    public AuditCodeActivity_ViewBinding(AuditCodeActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditCodeActivity_ViewBinding(final AuditCodeActivity target, View source) {
        // The base binding runs first, so base-class fields are bound before this screen's.
        super(target,source);

        this.target = target;

        View view;
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.ed_phone_mation = Utils.findRequiredViewAsType(source, R.id.ed_phone_mation, "field 'ed_phone_mation'", EditText.class);
        target.ed_phone_code = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'ed_phone_code'", EditText.class);
        // The two clickable views are found once, stored both as typed target fields and as plain
        // Views here, and given a listener. A missing id fails at this point with the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onClick'");
        target.tv_next_step = Utils.castView(view, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
        nextStepView = view;
        // The debouncing listener ignores repeat clicks that arrive before it resets, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tv_verification_code' and method 'onClick'");
        target.tv_verification_code = Utils.castView(view, R.id.tv_verification_code, "field 'tv_verification_code'", TextView.class);
        verificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AuditCodeActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_company_name = null;
        target.ed_phone_mation = null;
        target.ed_phone_code = null;
        target.tv_next_step = null;
        target.tv_verification_code = null;

        nextStepView.setOnClickListener(null);
        nextStepView = null;
        verificationCodeView.setOnClickListener(null);
        verificationCodeView = null;

        // Base fields are cleared last, after this screen's own.
        super.unbind();
    }
}

/*
 * Binds the views of UserEmergencyContactActivity's layout into its public fields, attaches the
 * submit click handler, and clears all of it again on unbind. Each lookup goes through
 * ButterKnife's Utils by resource id, and the quoted description names the field or method in the
 * exception raised when a required view is missing or has the wrong type. The constructor must run
 * after the activity's content view exists, and unbind may be called only once.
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

public class UserEmergencyContactActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Held until unbind. Setting it to null there also marks the binding as cleared, so a second
     * unbind fails.
     */
    public UserEmergencyContactActivity target;
    /**
     * Kept so unbind can detach the click listener from the submit button.
     */
    public View submitView;

    @UiThread
    public UserEmergencyContactActivity_ViewBinding(UserEmergencyContactActivity target) {
        // The window's decor view is the root of everything the activity shows, so every id in its
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserEmergencyContactActivity_ViewBinding(UserEmergencyContactActivity target, View source) {
        // The base binding handles the base class's fields first; only this activity's own fields
        // follow.
        super(target, source);
        this.target = target;

        target.tv_information1 = Utils.findRequiredViewAsType(source, R.id.tv_information1, "field 'tv_information1'", TextView.class);
        target.tv_information2 = Utils.findRequiredViewAsType(source, R.id.tv_information2, "field 'tv_information2'", TextView.class);
        target.tv_information3 = Utils.findRequiredViewAsType(source, R.id.tv_information3, "field 'tv_information3'", TextView.class);
        target.tv_information4 = Utils.findRequiredViewAsType(source, R.id.tv_information4, "field 'tv_information4'", TextView.class);

        target.tv_information11 = Utils.findRequiredViewAsType(source, R.id.tv_information_11, "field 'tv_information11'", TextView.class);
        target.tv_information12 = Utils.findRequiredViewAsType(source, R.id.tv_information_12, "field 'tv_information12'", TextView.class);
        target.tv_information13 = Utils.findRequiredViewAsType(source, R.id.tv_information_13, "field 'tv_information13'", TextView.class);
        target.tv_information14 = Utils.findRequiredViewAsType(source, R.id.tv_information_14, "field 'tv_information14'", TextView.class);

        // The connector views are used only as plain Views, so no type cast is requested.
        target.v_information1 = Utils.findRequiredView(source, R.id.v_information1, "field 'v_information1'");
        target.v_information2 = Utils.findRequiredView(source, R.id.v_information2, "field 'v_information2'");
        target.v_information3 = Utils.findRequiredView(source, R.id.v_information3, "field 'v_information3'");

        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
        target.ed_contactPhone = Utils.findRequiredViewAsType(source, R.id.ed_contactPhone, "field 'ed_contactPhone'", EditText.class);

        // Described as the method, so a missing submit button is reported against onClick rather
        // than a field.
        View view = Utils.findRequiredView(source, R.id.tv_emergency_submit, "method 'onClick'");
        this.submitView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the next main-thread post, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        UserEmergencyContactActivity target = this.target;
        // Reading target into a local first lets the fields be cleared even though the member is
        // nulled straight away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to views that belong to the old
        // layout.
        target.tv_information1 = null;
        target.tv_information2 = null;
        target.tv_information3 = null;
        target.tv_information4 = null;

        target.tv_information11 = null;
        target.tv_information12 = null;
        target.tv_information13 = null;
        target.tv_information14 = null;

        target.v_information1 = null;
        target.v_information2 = null;
        target.v_information3 = null;

        target.tv_company_name = null;
        target.ed_contact = null;
        target.ed_contactPhone = null;

        // Removing the listener breaks the anonymous listener's hold on target through the button.
        this.submitView.setOnClickListener(null);
        this.submitView = null;

        // The base binding is cleared last, after this class has released its own fields and
        // listener.
        super.unbind();
    }
}

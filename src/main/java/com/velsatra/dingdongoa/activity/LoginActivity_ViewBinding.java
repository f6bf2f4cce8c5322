/*
 * Binds LoginActivity by looking up its four @BindView fields by ID and assigning them onto the
 * activity. It also routes the login button through a debouncing click listener to onViewClick.
 * unbind nulls those fields and the button listener so the views are no longer referenced, and it
 * throws if called twice.
 */
package com.velsatra.dingdongoa.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;

import androidx.annotation.UiThread;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    public LoginActivity target;
    public View loginButton;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType checks that the view exists and casts it, so a missing ID or
        // wrong view type fails here at bind time rather than later.
        target.etv_al_number = Utils.findRequiredViewAsType(source, R.id.etv_al_number, "field 'etv_al_number'", EditTextView.class);
        target.etv_al_pwd = Utils.findRequiredViewAsType(source, R.id.etv_al_pwd, "field 'etv_al_pwd'", EditTextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.cb_face_info = Utils.findRequiredViewAsType(source, R.id.cb_face_info,"field 'cb_face_info'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.bt_al_login, "method 'onViewClick'");
        loginButton = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, which keeps a double tap from starting two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the activity's fields can still be
        // nulled below.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etv_al_number = null;
        target.etv_al_pwd = null;
        target.tv_detail = null;
        target.cb_face_info = null;

        loginButton.setOnClickListener(null);
        loginButton = null;
        // The base binding unbinds last, after this class's own references are gone.
        super.unbind();
    }
}

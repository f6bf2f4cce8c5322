/*
 * Attaches debounced click listeners to the scan view and the login view of a QRLoginActivity,
 * both forwarding to its OnClick method, and detaches them again in unbind.
 */
package com.velsatra.dingdongoa.activity.zxinglogin;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class QRLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    public QRLoginActivity target;
    public View scanView;
    public View loginView;

    @UiThread
    public QRLoginActivity_ViewBinding(QRLoginActivity target) {
        // Views are resolved from the window's decor view, so this must run after the layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRLoginActivity_ViewBinding(final QRLoginActivity target, View source) {
        super(target, source);

        this.target = target;


        // findRequiredView throws if the id is absent, and its message names the OnClick method
        // that needed the view.
        scanView = Utils.findRequiredView(source, R.id.ll_zxing, "method 'OnClick'");

        scanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });


        loginView = Utils.findRequiredView(source, R.id.tv_login, "method 'OnClick'");

        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Because target is nulled first, a repeated unbind fails with this exception. Removing
        // the listeners stops the views from holding the activity.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        scanView.setOnClickListener(null);
        scanView = null;

        loginView.setOnClickListener(null);
        loginView = null;

        super.unbind();
    }
}

/*
 * Wires the exit and log-back views of ExitActivity to its onViewClick through debouncing click
 * listeners. It keeps both views so that unbind can detach their listeners, and it throws if
 * unbind runs a second time.
 */
package com.velsatra.dingdongoa.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

import androidx.annotation.UiThread;

public class ExitActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ExitActivity target;
    public View exitView;
    public View logBackView;

    @UiThread
    public ExitActivity_ViewBinding(ExitActivity target) {
        // Binds against the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExitActivity_ViewBinding(final ExitActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView fails at once if the ID is missing from the layout; the string names
        // the bound method in that error.
        view = Utils.findRequiredView(source, R.id.tv_de_exit, "method 'onViewClick'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_de_logBack, "method 'onViewClick'");
        logBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views are detached, so a second unbind fails the null check above.
        target = null;

        exitView.setOnClickListener(null);
        exitView = null;
        logBackView.setOnClickListener(null);
        logBackView = null;

        // The base binding unbinds last, after this class has dropped its own view references.
        super.unbind();
    }
}

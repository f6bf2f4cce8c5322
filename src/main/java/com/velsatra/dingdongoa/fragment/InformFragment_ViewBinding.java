/*
 * Binds InformFragment's view fields to layout views by id, and routes clicks on four views to its
 * onViewClick through debouncing listeners. unbind reverses this: it nulls the fields, detaches
 * the listeners and drops the target, and a second call throws.
 */
package com.velsatra.dingdongoa.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class InformFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here marks the bindings as already cleared.
     */
    public InformFragment target;

    /**
     * These four click views are kept so unbind can remove their listeners.
     */
    public View viewSign;
    public View viewRefresh;
    public View viewSelectAll;
    public View viewSignRead;
    @UiThread
    public InformFragment_ViewBinding(final InformFragment target, View source) {
        this.target = target;

        target.ll_fi_no_inform = Utils.findRequiredViewAsType(source, R.id.ll_fi_no_inform, "field 'll_fi_no_inform'", LinearLayout.class);
        target.rl_fi_newMessage = Utils.findRequiredViewAsType(source, R.id.rl_fi_newMessage, "field 'rl_fi_newMessage'", RelativeLayout.class);
        target.tv_fi_newCount = Utils.findRequiredViewAsType(source, R.id.tv_fi_newCount, "field 'tv_fi_newCount'", TextView.class);
        // A view that is both a field and a click target is found once, cast into the field,
        // stored for unbind, and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_fi_sign, "field 'tv_fi_sign' and method 'onViewClick'");
        target.tv_fi_sign = Utils.castView(view, R.id.tv_fi_sign, "field 'tv_fi_sign'", TextView.class);
        viewSign = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.srl_fi = Utils.findRequiredViewAsType(source, R.id.srl_fi, "field 'srl_fi'", MySmartRefreshLayout.class);
        target.rv_fi = Utils.findRequiredViewAsType(source, R.id.rv_fi, "field 'rv_fi'", MyRecyclerView.class);
        target.ll_fi_buttom = Utils.findRequiredViewAsType(source, R.id.ll_fi_buttom, "field 'll_fi_buttom'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_fi_all, "field 'll_fi_all' and method 'onViewClick'");
        target.ll_fi_all = Utils.castView(view2, R.id.ll_fi_all, "field 'll_fi_all'", LinearLayout.class);
        viewSelectAll = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_fi_all, "field 'mSelectAll'", CheckBox.class);
        target.tv_fi_all = Utils.findRequiredViewAsType(source, R.id.tv_fi_all, "field 'tv_fi_all'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_fi_sign_reda, "field 'tv_fi_sign_reda' and method 'onViewClick'");
        target.tv_fi_sign_reda = Utils.castView(view3, R.id.tv_fi_sign_reda, "field 'tv_fi_sign_reda'", TextView.class);
        viewSignRead = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // tv_fi_refish has no field in the fragment, so it is only looked up for its click.
        View view4 = Utils.findRequiredView(source, R.id.tv_fi_refish, "method 'onViewClick'");
        viewRefresh = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InformFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.ll_fi_no_inform = null;
        target.rl_fi_newMessage = null;
        target.tv_fi_newCount = null;
        target.tv_fi_sign = null;
        target.srl_fi = null;
        target.rv_fi = null;
        target.ll_fi_buttom = null;
        target.ll_fi_all = null;
        target.mSelectAll = null;
        target.tv_fi_all = null;
        target.tv_fi_sign_reda = null;

        // Removing the listeners stops these views from keeping the fragment reachable through
        // target.
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        viewSignRead.setOnClickListener(null);
        viewSignRead = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
    }
}

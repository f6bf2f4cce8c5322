/*
 * Connects a WorkFragment to its inflated layout using ButterKnife. The constructor fills ten
 * fragment fields with required views and hooks seven click sources to the fragment's onViewClick
 * through debounced listeners, keeping each click view in a field of its own. unbind undoes both
 * steps once, and a second call throws.
 */
package com.velsatra.dingdongoa.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.lany.banner.BannerView;

public class WorkFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, and unbind relies on this to detect a repeat call.
     */
    public WorkFragment target;

    /**
     * These seven fields hold the click sources only so unbind can clear their listeners.
     * tv_fw_sign is the one source also stored in a fragment field.
     */
    public View viewTvFwSign;

    public View viewRlFwMessage;

    public View viewLlFwSend;

    public View viewRlFwIsmyApproval;

    public View viewLlFwMyApproval;

    public View viewLlFwCc;

    public View viewTvInformAll;

    @UiThread
    public WorkFragment_ViewBinding(final WorkFragment target, View source) {
        this.target = target;

        View view;
        // v_fw_message is stored as a plain View because the badge dot only has its visibility
        // changed. Every other field lookup here also checks the widget type, and a missing id
        // throws with the quoted description.
        target.v_fw_message = Utils.findRequiredView(source, R.id.v_fw_message, "field 'v_fw_message'");
        target.bv_fw = Utils.findRequiredViewAsType(source, R.id.bv_fw, "field 'bv_fw'", BannerView.class);
        target.tv_fw_sign1 = Utils.findRequiredViewAsType(source, R.id.tv_fw_sign1, "field 'tv_fw_sign1'", TextView.class);
        target.tv_fw_time1 = Utils.findRequiredViewAsType(source, R.id.tv_fw_time1, "field 'tv_fw_time1'", TextView.class);
        target.tv_fw_sign2 = Utils.findRequiredViewAsType(source, R.id.tv_fw_sign2, "field 'tv_fw_sign2'", TextView.class);
        target.tv_fw_time2 = Utils.findRequiredViewAsType(source, R.id.tv_fw_time2, "field 'tv_fw_time2'", TextView.class);
        // tv_fw_sign is looked up once and used twice: it is cast to TextView for the fragment
        // field and also given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_fw_sign, "field 'tv_fw_sign' and method 'onViewClick'");
        target.tv_fw_sign = Utils.castView(view, R.id.tv_fw_sign, "field 'tv_fw_sign'", TextView.class);
        viewTvFwSign = view;
        // Every listener calls the same onViewClick, whose switch on the view id picks the
        // destination. The debouncing base drops any click that arrives before the re-enable step
        // it posts after an accepted click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_fw_ismy_approval = Utils.findRequiredViewAsType(source, R.id.tv_fw_ismy_approval, "field 'tv_fw_ismy_approval'", TextView.class);
        target.gv_fw_function = Utils.findRequiredViewAsType(source, R.id.gv_fw_function, "field 'gv_fw_function'", GridView.class);
        target.rv_fi = Utils.findRequiredViewAsType(source, R.id.rv_fi, "field 'rv_fi'", MyRecyclerView.class);
        // The remaining six views are not fragment fields; they only forward clicks.
        view = Utils.findRequiredView(source, R.id.rl_fw_message, "method 'onViewClick'");
        viewRlFwMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fw_send, "method 'onViewClick'");
        viewLlFwSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fw_ismy_approval, "method 'onViewClick'");
        viewRlFwIsmyApproval = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fw_my_approval, "method 'onViewClick'");
        viewLlFwMyApproval = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fw_cc, "method 'onViewClick'");
        viewLlFwCc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inform_all, "method 'onViewClick'");
        viewTvInformAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the null check reject a second call before any field is
        // cleared.
        WorkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled first. Then each click view loses its listener before
        // this object drops its reference to it.
        target.v_fw_message = null;
        target.bv_fw = null;
        target.tv_fw_sign1 = null;
        target.tv_fw_time1 = null;
        target.tv_fw_sign2 = null;
        target.tv_fw_time2 = null;
        target.tv_fw_sign = null;
        target.tv_fw_ismy_approval = null;
        target.gv_fw_function = null;
        target.rv_fi = null;

        viewTvFwSign.setOnClickListener(null);
        viewTvFwSign = null;
        viewRlFwMessage.setOnClickListener(null);
        viewRlFwMessage = null;
        viewLlFwSend.setOnClickListener(null);
        viewLlFwSend = null;
        viewRlFwIsmyApproval.setOnClickListener(null);
        viewRlFwIsmyApproval = null;
        viewLlFwMyApproval.setOnClickListener(null);
        viewLlFwMyApproval = null;
        viewLlFwCc.setOnClickListener(null);
        viewLlFwCc = null;
        viewTvInformAll.setOnClickListener(null);
        viewTvInformAll = null;
    }
}

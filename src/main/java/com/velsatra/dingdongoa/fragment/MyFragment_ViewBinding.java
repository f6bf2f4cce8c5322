/*
 * Wires a MyFragment to its inflated layout using ButterKnife. The constructor looks up five views
 * into the fragment's own fields and gives seven views a debounced click listener, and every one
 * of those listeners forwards to the fragment's onViewClick. Each click view is also kept in a
 * field of this object so that unbind can detach its listener later. unbind reverses everything
 * the constructor set, and it can succeed only once.
 */
package com.velsatra.dingdongoa.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;

public class MyFragment_ViewBinding implements Unbinder {

    /**
     * Stays non-null from construction until unbind, and unbind treats a null value as bindings
     * already cleared.
     */
    public MyFragment target;

    /**
     * Each view field below exists only so unbind can remove the listener that view was given; the
     * head image is also stored in the fragment's own field.
     */
    public View viewIvFmHead;

    public View viewRlFmSetting;

    public View viewLlFmUserInfo;

    public View viewLlFmShareContent;

    public View viewLlFmFeedback;

    public View viewLlFmAboutUs;

    public View viewTvPointsDetails;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        target.tv_fm_name = Utils.findRequiredViewAsType(source, R.id.tv_fm_name, "field 'tv_fm_name'", TextView.class);
        target.tv_fm_userName = Utils.findRequiredViewAsType(source, R.id.tv_fm_userName, "field 'tv_fm_userName'", TextView.class);
        target.tv_fm_dp = Utils.findRequiredViewAsType(source, R.id.tv_fm_dp, "field 'tv_fm_dp'", TextView.class);
        // The head image is both a field and a click source, so it is found once as a plain View,
        // cast for the fragment field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_fm_head, "field 'iv_fm_head' and method 'onViewClick'");
        target.iv_fm_head = Utils.castView(view, R.id.iv_fm_head, "field 'iv_fm_head'", ImageView.class);
        viewIvFmHead = view;
        // All seven listeners call the same onViewClick, which has to tell the sources apart by
        // view id. The debouncing base drops any click that arrives before the re-enable step it
        // posts after an accepted click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_my_integral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tv_my_integral'", TextView.class);
        // From here on the views are click-only: no fragment field is set, only the listener and
        // this object's reference.
        view = Utils.findRequiredView(source, R.id.rl_fm_setting, "method 'onViewClick'");
        viewRlFmSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fm_userInfo, "method 'onViewClick'");
        viewLlFmUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fm_share_ontent, "method 'onViewClick'");
        viewLlFmShareContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fm_feedback, "method 'onViewClick'");
        viewLlFmFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fm_about_us, "method 'onViewClick'");
        viewLlFmAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_points_details, "method 'onViewClick'");
        viewTvPointsDetails = view;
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
        // Reading target into a local first lets the null check reject a second unbind with
        // IllegalStateException before any field is touched.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the views of the layout being torn
        // down.
        target.tv_fm_name = null;
        target.tv_fm_userName = null;
        target.tv_fm_dp = null;
        target.iv_fm_head = null;
        target.tv_my_integral = null;

        // Each listener is removed before its reference is dropped, because afterwards nothing
        // here could reach that view.
        viewIvFmHead.setOnClickListener(null);
        viewIvFmHead = null;
        viewRlFmSetting.setOnClickListener(null);
        viewRlFmSetting = null;
        viewLlFmUserInfo.setOnClickListener(null);
        viewLlFmUserInfo = null;
        viewLlFmShareContent.setOnClickListener(null);
        viewLlFmShareContent = null;
        viewLlFmFeedback.setOnClickListener(null);
        viewLlFmFeedback = null;
        viewLlFmAboutUs.setOnClickListener(null);
        viewLlFmAboutUs = null;
        viewTvPointsDetails.setOnClickListener(null);
        viewTvPointsDetails = null;
    }
}

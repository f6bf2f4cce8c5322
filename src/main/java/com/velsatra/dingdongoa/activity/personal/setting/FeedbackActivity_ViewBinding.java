/*
 * Connects FeedbackActivity to its views. The feedback field is assigned directly from the view
 * tree. The submit button gets a DebouncingOnClickListener that forwards to onViewClick. The
 * button is kept in sView so that unbind can detach its listener and drop the references.
 */
package com.velsatra.dingdongoa.activity.personal.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;

    public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
        public FeedbackActivity target;

        /**
         * Held only so that unbind can remove the click listener it set.
         */
        public View sView;

        @UiThread
        public FeedbackActivity_ViewBinding(FeedbackActivity target) {
            // Without an explicit source, the activity window's decor view is searched for both
            // views.
            this(target, target.getWindow().getDecorView());
        }

        @UiThread
        public FeedbackActivity_ViewBinding(
                final FeedbackActivity target,
                View source
        ) {
            super(target, source);
            this.target = target;
            target.etv_af_feedback = Utils.findRequiredViewAsType(source, R.id.etv_af_feedback, "field 'etv_af_feedback'", EditTextView.class);

            View view;
            view = Utils.findRequiredView(source, R.id.bt_af_submit, "method 'onViewClick'");
            sView = view;
            // The debouncing listener drops rapid repeat taps, so a quick double tap does not
            // submit the same text twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClick(clickedView);
                }
            });
        }

        @Override
        public void unbind() {
            FeedbackActivity target = this.target;
            // A second unbind throws, since the target was already nulled.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;
            target.etv_af_feedback = null;
            // Detaching the listener stops later taps from reaching an activity whose bindings
            // have been cleared.
            sView.setOnClickListener(null);
            sView = null;
            super.unbind();
        }
    }

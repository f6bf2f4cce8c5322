/*
 * Binds AgreementActivity's WebView field from a view tree when constructed, and nulls it again on
 * unbind. Unbind may run only once per binding.
 */
package com.velsatra.dingdongoa.activity.personal.setting;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

    public class AgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
        public AgreementActivity target;

        @UiThread
        public AgreementActivity_ViewBinding(AgreementActivity target) {
            // Without an explicit source, the activity window's decor view is searched for the
            // WebView.
            this(target, target.getWindow().getDecorView());
        }

        @UiThread
        public AgreementActivity_ViewBinding(
                AgreementActivity target,
                View source
        ) {
            super(target, source);
            this.target = target;
            target.wv_ag = Utils.findRequiredViewAsType(source, R.id.wv_ag, "field 'wv_ag'", WebView.class);
        }

        @Override
        public void unbind() {
            AgreementActivity target = this.target;
            // The target is nulled on the first unbind, so a second call throws instead of
            // clearing twice.
            if (target == null) throw new IllegalStateException( "Bindings already cleared.");
            this.target = null;
            target.wv_ag = null;
            super.unbind();
        }
    }

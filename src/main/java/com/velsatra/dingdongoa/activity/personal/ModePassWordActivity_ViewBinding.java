/*
 * Binds the three password inputs as EditTextView fields and sends clicks on the change button to
 * onViewClick through a debouncing listener. unbind nulls the fields and removes that listener. It
 * may be called only once, since a second call finds target cleared and throws.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;

public class ModePassWordActivity_ViewBinding extends BaseActivity_ViewBinding {

	public ModePassWordActivity target;

	public View modeView;

	@UiThread
	public ModePassWordActivity_ViewBinding(ModePassWordActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModePassWordActivity_ViewBinding(ModePassWordActivity target, View source) {
		super(target, source);

		this.target = target;
		// Each lookup throws if the id is missing or belongs to another view type, so the layout
		// must keep these ids on EditTextView instances.
		target.etv_ampw_old = Utils.findRequiredViewAsType(source, R.id.etv_ampw_old, "field 'etv_ampw_old'", EditTextView.class);
		target.etv_ampw_new = Utils.findRequiredViewAsType(source, R.id.etv_ampw_new, "field 'etv_ampw_new'", EditTextView.class);
		target.etv_ampw_new1 = Utils.findRequiredViewAsType(source, R.id.etv_ampw_new1, "field 'etv_ampw_new1'", EditTextView.class);


        View view;
        view = Utils.findRequiredView(source, R.id.bt_ampw_mode, "method 'onViewClick'");
        // The button has no field on the activity; this reference exists only so unbind can detach
        // its listener.
        modeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
	}

	@Override
	public void unbind() {
		ModePassWordActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etv_ampw_old = null;
		target.etv_ampw_new = null;
		target.etv_ampw_new1 = null;

		modeView.setOnClickListener(null);
		modeView = null;
		super.unbind();
	}
}

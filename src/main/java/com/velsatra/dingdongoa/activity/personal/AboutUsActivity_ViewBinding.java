/*
 * Fills the activity's two view fields from the layout and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and each binding may be unbound only
 * once.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

/**
 * 功能描述：关于我们
 */
public class AboutUsActivity_ViewBinding extends BaseActivity_ViewBinding {

	public AboutUsActivity target;

	@UiThread
	public AboutUsActivity_ViewBinding(AboutUsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
		super(target, source);

		this.target = target;
		target.tv_fm_version = Utils.findRequiredViewAsType(source, R.id.tv_fm_version, "field 'tv_fm_version'", TextView.class);
		target.ll_fm_about_us = Utils.findRequiredViewAsType(source, R.id.ll_fm_about_us, "field 'll_fm_about_us'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		AboutUsActivity target = this.target;
		// A second unbind finds target already null and throws, so callers must unbind exactly
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_fm_version = null;
		target.ll_fm_about_us = null;

		// Super runs last, after this class has released its own fields.
		super.unbind();
	}
}

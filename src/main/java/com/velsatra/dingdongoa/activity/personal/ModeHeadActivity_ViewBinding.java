/*
 * Binds the avatar image field and routes clicks on the avatar and on the submit button to
 * onViewClick through debouncing listeners. Both views are kept in fields so unbind can detach the
 * listeners and drop the references; a second unbind throws.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

/**
 * 功能描述：选择照片
 */
public class ModeHeadActivity_ViewBinding extends BaseActivity_ViewBinding {

	public ModeHeadActivity target;

	public View headView;
	public View submitView;

	@UiThread
	public ModeHeadActivity_ViewBinding(ModeHeadActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModeHeadActivity_ViewBinding(ModeHeadActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// The description names both the field and the method, so a missing view is reported for
		// both uses.
		view = Utils.findRequiredView(source, R.id.iv_amh_head, "field 'iv_amh_head' and method 'onViewClick'");
		target.iv_amh_head = Utils.castView(view, R.id.iv_amh_head, "field 'iv_amh_head'", ImageView.class);
		// Kept so unbind can remove the listener without looking the view up again.
		headView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});

		// The submit button is used only for its click, so no field on the activity receives it.
		view = Utils.findRequiredView(source, R.id.bt_amh_submit, "method 'onViewClick'");
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ModeHeadActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv_amh_head = null;

		headView.setOnClickListener(null);
		headView = null;
		submitView.setOnClickListener(null);
		submitView = null;

		super.unbind();
	}
}

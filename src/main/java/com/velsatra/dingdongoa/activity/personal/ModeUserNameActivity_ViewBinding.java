/*
 * Binds the name input field and sends clicks on the rename button to onViewClick through a
 * debouncing listener. unbind nulls the field, detaches the listener and throws if called a second
 * time.
 */
package com.velsatra.dingdongoa.activity.personal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;
import com.velsatra.dingdongoa.view.EditTextView;

public class ModeUserNameActivity_ViewBinding extends BaseActivity_ViewBinding {

	public ModeUserNameActivity target;

	public View modeView;

	@UiThread
	public ModeUserNameActivity_ViewBinding(ModeUserNameActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModeUserNameActivity_ViewBinding(ModeUserNameActivity target, View source) {
		super(target, source);

		this.target = target;
		// Throws with a message naming the field if the layout lacks this id or holds another view
		// type there.
		target.etv_amun_newName = Utils.findRequiredViewAsType(source, R.id.etv_amun_newName, "field 'etv_amun_newName'", EditTextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.bt_amun_mode, "method 'onViewClick'");
        // Kept only so unbind can clear the button's listener; the activity has no field for it.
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
		ModeUserNameActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etv_amun_newName = null;

		modeView.setOnClickListener(null);
		modeView = null;
		super.unbind();
	}
}

/*
 * Binds the scanner view into a ZxingOAActivity's zxingView field and clears it on unbind. No
 * click handling is set up.
 */
package com.velsatra.dingdongoa.activity.zxinglogin;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class ZxingOAActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ZxingOAActivity target;

    @UiThread
    public ZxingOAActivity_ViewBinding(ZxingOAActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZxingOAActivity_ViewBinding(ZxingOAActivity target, View source) {
        super(target, source);

        this.target = target;


        // The optional lookup returns null instead of throwing when the layout lacks zxing_view,
        // which matches the field's Nullable mark.
        target.zxingView = Utils.findOptionalViewAsType(source, R.id.zxing_view, "field 'zxingView'", ZXingView.class);
    }

    @Override
    public void unbind() {
        ZxingOAActivity target = this.target;
        // Unbinding twice throws here, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.zxingView = null;


        super.unbind();
    }
}

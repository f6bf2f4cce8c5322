/*
 * Tip dialog whose content layout is chosen by the caller; contentView sets it and returns this so
 * calls can be chained.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.content.Context;

import com.velsatra.dingdongoa.view.dialog.base.BaseTipDialog;

/**
 * 通用的Dialog提示框
 */

public class CommonTipDialog extends BaseTipDialog {

    public CommonTipDialog(Context context) {
        super(context);
    }

    @Override
    public CommonTipDialog contentView(int layoutRes) {
        setContentView(layoutRes);
        return this;
    }
}

// Stand-in for XPopup's BasePopupView (not served): shows the popup in a full-screen Dialog and calls its lifecycle.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // A tap on the shade around the popup's content.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) dismiss();
            }
        });
    }

    /** Puts the popup's own views in place; runs before onCreate. */
    protected abstract void initPopupContent();

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (!created) {
            initPopupContent();
            onCreate();
            created = true;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // A destroyed popup builds its content and runs onCreate again when shown next.
                if (isDestroyOnDismiss) created = false;
                BasePopupView.this.onDismiss();
            }
        });
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }
}

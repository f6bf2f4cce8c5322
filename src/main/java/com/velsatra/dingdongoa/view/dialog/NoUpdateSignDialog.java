/*
 * Shows a full-screen, non-cancelable notice that a sign-in cannot be made up, showing the address
 * given to the constructor. onCreate fills in the address and wires the only button. show() sizes
 * the window after the framework has created it, and onClick closes the dialog without notifying
 * anyone.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

/**
 * =======================================
 * Dialog 无法补签提示
 * =======================================
 */
public class NoUpdateSignDialog extends AlertDialog implements View.OnClickListener
{

    public Activity mActivity;
    /**
     * Text for the address view. It is read only in onCreate, so changing the field after the
     * first show has no visible effect.
     */
    public String mAddress;

    /**
     * 无法补签时提示的Dialog
     *
     * @param mActivity 所在的Activity
     * @param mAddress  显示的地址
     */
    public NoUpdateSignDialog(Activity mActivity, String mAddress)
    {
        super(mActivity);
        this.mActivity = mActivity;
        this.mAddress = mAddress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cant_update_sign);
        ((TextView) findViewById(R.id.tv_dcus_address)).setText(mAddress);
        findViewById(R.id.tv_dcus_close).setOnClickListener(this);
        // Only the close button dismisses the dialog; the back key and outside taps are ignored.
        setCancelable(false);
    }

    public void show()
    {
        // Window sizing comes after super.show(), because onCreate runs during the first show and
        // the layout must exist first.
        super.show();
        // 设置窗口大小及透明度
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes(); // 获取对话框当前的参值
        params.width = d.getWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 去除内边距并设置背景色
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.getDecorView().setBackgroundColor(mActivity.getResources().getColor(R.color.dialog_background));
        dialogWindow.setAttributes(params);
        //清除不可获得焦点的标志
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_dcus_close:
                // No callback is made, so the caller is not told when the user closes the notice.
                dismiss();
                break;
        }
    }
}

/*
 * Shows an update prompt with a version label, release notes and a download button that turns into
 * a progress bar. Pressing the button hides it, resets the bar to 0 and calls
 * ClickListenerCallBack.clickListener. The caller then feeds progress through setProgress and can
 * call setListenerCallBack(false) to bring the button back. When isForce is 1 the close icon is
 * hidden, and since the dialog is not cancelable the user can then only start the download.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.ProgressBarView;

import app.util.StringUtils;

/**
 * 下载更新
 */
public class UpdateDialog extends AlertDialog {

    public Button bt_du_on;
    public ProgressBarView pbv_du;
    public ClickListenerCallBack clickListenerCallBack;
    public String version;
    public String value;
    public ImageView iv_du_cancel;
    public int isForce;

    /**
     * isForce equal to 1 hides the close icon; value holds release notes separated by "&".
     */
    public UpdateDialog(Context context, int isForce, String version, String value, ClickListenerCallBack clickListenerCallBack) {
        super(context);
        this.version = version;
        this.value = value;
        this.isForce = isForce;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        TextView tv_du_version = (TextView) findViewById(R.id.tv_du_version);
        tv_du_version.setText(version);
        TextView tv_du_value = (TextView) findViewById(R.id.tv_du_value);
        iv_du_cancel = (ImageView) findViewById(R.id.iv_du_cancel);
        if (1 == isForce) {
            iv_du_cancel.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(value)) {
            tv_du_value.setVisibility(View.GONE);
        } else {
            // Splits on "&" and rejoins with newlines, adding no separator while the result is
            // still empty. "Fix login&Faster sync" becomes two lines, "&a" becomes just "a"
            // because the leading empty item leaves value empty, and "a&&b" keeps a blank line
            // between a and b.
            String[] values = value.split("&");
            value = "";
            for (String item : values) {
                if ("".equals(value)) {
                    value = item;
                } else {
                    value += "\n" + item;
                }
            }
            tv_du_value.setText(value);
        }
        pbv_du = (ProgressBarView) findViewById(R.id.pbv_du);
        bt_du_on = (Button) findViewById(R.id.bt_du_on);
        bt_du_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bt_du_on.setVisibility(View.GONE);
                pbv_du.setVisibility(View.VISIBLE);
                pbv_du.setProgress(0);
                clickListenerCallBack.clickListener();
            }
        });
        iv_du_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setCancelable(false);
    }

    /**
     * Only false changes anything: it restores the button and hides the bar so the user can press
     * download again. true leaves the progress view as it is.
     */
    public void setListenerCallBack(boolean finish) {
        if (!finish) {
            bt_du_on.setVisibility(View.VISIBLE);
            pbv_du.setVisibility(View.GONE);
        }
    }

    /**
     * pbv_du is assigned in onCreate, so this must only be called after the dialog has been
     * created.
     */
    public void setProgress(int progress) {
        pbv_du.setProgress(progress);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 回调
     */
    public interface ClickListenerCallBack {
        void clickListener();//下载回调
    }
}

/*
 * Shows a non-cancelable dialog with a title, a message and one button, with all three texts
 * passed to the constructor. onCreate fills the three views and forwards the button tap to the
 * ClickListenerCallBack. show() replaces the window background with a transparent one, so only the
 * layout's own drawing is visible.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

/**
 * 模仿alert里面的一个按钮
 */
public class OneButtonDialog extends AlertDialog
{

    public String title;
    public String value;
    public String button;

    public TextView tv_dob_title;
    public TextView tv_dob_value;
    public TextView tv_dob_on2;

    public ClickListenerCallBack clickListenerCallBack;

    public OneButtonDialog(Context context, String title, String value, String button, ClickListenerCallBack clickListenerCallBack)
    {
        super(context);
        this.title = title;
        this.value = value;
        this.button = button;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_button);
        tv_dob_title = (TextView) findViewById(R.id.tv_dob_title);
        tv_dob_value = (TextView) findViewById(R.id.tv_dob_value);
        tv_dob_on2 = (TextView) findViewById(R.id.tv_dob_on2);
        tv_dob_title.setText(title);
        tv_dob_value.setText(value);
        tv_dob_on2.setText(button);
        tv_dob_on2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The callback is invoked directly and the dialog is not dismissed here; because
                // setCancelable(false) blocks the back key, the callback or the caller has to
                // close it.
                clickListenerCallBack.clickListener();
            }
        });
        setCancelable(false);
    }

    @Override
    public void show()
    {
        super.show();
        Window window = getWindow();
        if (window != null)
        {
            // ColorDrawable(0) is fully transparent; unlike the other dialogs, the window size is
            // left unchanged.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public interface ClickListenerCallBack
    {

        void clickListener();

    }
}

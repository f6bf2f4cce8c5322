/*
 * Shows a full-width dialog with a text box for a reason capped at 100 characters, whose hint
 * builds on reasonName and marks the entry as required or optional. onCreate builds the view and
 * wires both buttons to onClick, show sizes the window, and a confirm press hands the trimmed text
 * to ConfirmListener. When isMandatory is set, an empty entry shows a toast and the dialog stays
 * open.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.velsatra.dingdongoa.R;

import app.util.StringUtils;

/**
 * 填写理由弹框
 */
public class ReasonDialog extends AlertDialog implements View.OnClickListener {
    public Activity mActivity;
    public EditText et_dr;
    public ConfirmListener mListener;
    public boolean isMandatory;
    public String reasonName;

    /**
     * isMandatory decides both the hint suffix and whether confirm accepts blank text, and
     * reasonName is spliced into the hint and the toast message.
     */
    public ReasonDialog(Activity context, boolean isMandatory, String reasonName, ConfirmListener mListener) {
        super(context);
        mActivity = context;
        this.isMandatory = isMandatory;
        this.reasonName = reasonName;
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reason);
        et_dr = (EditText) findViewById(R.id.et_dr);
        // LengthFilter stops typing or pasting past 100 characters, so confirm never receives more
        // than that.
        et_dr.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        if (!isMandatory) {
            et_dr.setHint("请填写您的" + reasonName + "理由(选填)");
        } else {
            et_dr.setHint("请填写您的" + reasonName + "理由(必填)");
        }
        findViewById(R.id.tv_dr_cancel).setOnClickListener(ReasonDialog.this);
        findViewById(R.id.tv_dr_confirm).setOnClickListener(ReasonDialog.this);
        // Not cancelable, so back presses and outside touches do nothing and the two buttons are
        // the only way to close it.
        setCancelable(false);
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(), once the window is set up; width comes
        // from the display width, height fills the parent, and the decor padding is zeroed so the
        // layout spans edge to edge.
        super.show();
        getWindow().setGravity(Gravity.CENTER);
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackgroundColor(mActivity.getResources().getColor(R.color.dialog_background));
        getWindow().setAttributes(lp);
        // 允许输入框获取焦点并弹出软键盘
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dr_cancel:
                dismiss();
                break;
            case R.id.tv_dr_confirm:
                // The text is trimmed first, so input of only spaces counts as empty; for example,
                // "  " with isMandatory true shows the toast instead of confirming.
                String vlaue = et_dr.getText().toString().trim();
                if (StringUtils.isEmpty(vlaue) && isMandatory) {
                    Toast.makeText(mActivity, "请填写" + reasonName + "理由", Toast.LENGTH_LONG).show();
                } else {
                    // The dialog closes only after the listener has been called; with a null
                    // listener a confirm press leaves it open.
                    if (mListener != null) {
                        mListener.confirm(vlaue);
                        dismiss();
                    }
                }
                break;
        }
    }

    public interface ConfirmListener {
        void confirm(String value);
    }
}

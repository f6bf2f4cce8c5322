/*
 * The constructor builds an AlertDialog that cannot be cancelled. Its message lists each model's
 * name and description, and its single button calls onConfirm. show displays the dialog and then
 * colours that button with themeColor.
 */
package com.seldarel.dlpermissionlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import java.util.List;

/**
 * 请求系统权限前的说明弹窗：逐条列出权限名称及用途，确认后回调
 */
public class PermissionDescDialog {
    public AlertDialog dialog;
    public String themeColor;

    public PermissionDescDialog(Activity activity, String themeColor, List<XTPermissionDescModel> list, final OnXTPermissionDescCallback callback) {
        this.themeColor = themeColor;
        StringBuilder message = new StringBuilder();
        for (XTPermissionDescModel model : list) {
            // The blank line goes only between entries, so the message never starts with one, and
            // an empty list gives an empty message.
            if (message.length() > 0) {
                message.append("\n\n");
            }
            message.append(model.getName()).append("\n").append(model.getDesc());
        }
        // Back presses and outside taps cannot close the dialog; only the button closes it, and
        // the button also fires onConfirm.
        dialog = new AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(message.toString())
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        callback.onConfirm();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
        // The positive button exists only after show, so the colouring must come after it.
        // themeColor must be a string that Color.parseColor accepts, or the call throws
        // IllegalArgumentException.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(themeColor));
    }
}

/*
 * Shows an agreement prompt whose message holds two tappable titles, each opening
 * AgreementActivity with agreementType 0 or 1, followed by disagree and agree buttons. onCreate
 * assembles the message from spannable pieces and wires the buttons. A button press dismisses the
 * dialog and then reports the choice through ClickListenerCallBack as false or true. Back presses
 * and outside touches do not close it, so the user has to pick one of the two buttons.
 */
package com.velsatra.dingdongoa.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.personal.setting.AgreementActivity;

import app.util.NoUnderlineSpan;

/**
 * Description :安全协议弹框
 */
public class SecurityProtocolsDialog
        extends AlertDialog {
    public Context mContext;
    public ClickListenerCallBack mCallBack;
    public TextView tv_dsp_value;

    public SecurityProtocolsDialog(Context context, ClickListenerCallBack callBack) {
        super(context);
        mContext = context;
        mCallBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_security_protocols);
        tv_dsp_value = (TextView) findViewById(R.id.tv_dsp_value);
        //协议
        SpannableString service = new SpannableString("《服务协议》");
        // The span covers the whole string from 0 to its length, so a tap anywhere on the title
        // opens AgreementActivity with agreementType 0.
        service.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("agreementType", 0);
                mContext.startActivity(intent);
            }
        }, 0, service.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置可点击
        //隐私
        SpannableString privacy = new SpannableString("《隐私政策》");
        // The privacy title follows the same pattern but passes agreementType 1, so one activity
        // serves both titles.
        privacy.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AgreementActivity.class);
                intent.putExtra("agreementType", 1);
                mContext.startActivity(intent);
            }
        }, 0, privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置可点击

        // setText starts the message and each append adds to it in order, with the two spannable
        // titles keeping their click spans inside the text.
        tv_dsp_value.setText("你可以阅读");
        tv_dsp_value.append(service);
        tv_dsp_value.append("和");
        tv_dsp_value.append(privacy);
        tv_dsp_value.append("了解详细信息。如你同意，请点击\"同意\"开始接受我们等服务。");
        // LinkMovementMethod routes touches on the TextView to the click spans; without it the
        // titles would be shown but would not respond to taps.
        tv_dsp_value.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_dsp_no_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs before the callback, so the dialog is already closed when the
                // caller learns the choice.
                dismiss();
                mCallBack.clickListener(false);
            }
        });
        findViewById(R.id.tv_dsp_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mCallBack.clickListener(true);
            }
        });
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // getWindow can return null, hence the check; the transparent drawable replaces the
        // default dialog background behind the layout.
        if (window != null) {
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public interface ClickListenerCallBack {
        void clickListener(boolean agree);
    }
}

/*
 * Builds small views in code rather than from a layout; its one helper turns an attendance state
 * number into a bordered, coloured label sized for a horizontal LinearLayout.
 */
package com.velsatra.dingdongoa.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

/**
 * 公用的小控件
 */
public class BaseView {

    /**
     * 补卡班次的状态标签：0缺卡 1正常 2迟到 3早退 5外勤 7补卡中 8已补卡，其他状态显示"异常"
     */
    public static TextView getFillCardLabel(Context context, int state) {
        String text;
        int colorRes;
        // States 4 and 6, and any other unlisted number, fall to the default; for example, state 2
        // gives 迟到, with the yellow colour used for both the text and the border.
        switch (state) {
            case 0:
                text = "缺卡";
                colorRes = R.color.red;
                break;
            case 1:
                text = "正常";
                colorRes = R.color.green;
                break;
            case 2:
                text = "迟到";
                colorRes = R.color.yello;
                break;
            case 3:
                text = "早退";
                colorRes = R.color.yello;
                break;
            case 5:
                text = "外勤";
                colorRes = R.color.blue;
                break;
            case 7:
                text = "补卡中";
                colorRes = R.color.yello;
                break;
            case 8:
                text = "已补卡";
                colorRes = R.color._0796FD;
                break;
            default:
                text = "异常";
                colorRes = R.color.red;
                break;
        }
        int color = context.getResources().getColor(colorRes);
        // The pixel sizes below are dp values times density, truncated by the int casts; at
        // density 3 the padding is 18 by 6 pixels and the border 3 pixels.
        float density = context.getResources().getDisplayMetrics().density;

        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(color);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        label.setPadding((int) (6 * density), (int) (2 * density), (int) (6 * density), (int) (2 * density));

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        background.setStroke((int) density, color);
        label.setBackground(background);

        // These are LinearLayout params, so the right margin only takes effect when the label is
        // added to a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = (int) (8 * density);
        label.setLayoutParams(params);
        return label;
    }
}

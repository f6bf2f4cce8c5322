/*
 * Text view used as a toggle chip whose background and text colour follow a checked flag.
 */
package com.velsatra.dingdongoa.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;

@SuppressLint("AppCompatCustomView")
public class MyCheckView extends TextView {
    public boolean isCheck = false;

    public MyCheckView(Context context) {
        super(context);
    }

    public MyCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Sets the flag and swaps the look together; writing the public isCheck field directly changes
     * the flag without updating background or colour.
     */
    public void setCheck(boolean check) {
        isCheck = check;

        if (check == true) {
            setBackgroundResource(R.drawable.bg_check_25);
            setTextColor(getResources().getColor(R.color.yello));
        } else {
            setBackgroundResource(R.drawable.bg_gray2_25);
            setTextColor(getResources().getColor(R.color._C1C1CB));
        }
    }
}

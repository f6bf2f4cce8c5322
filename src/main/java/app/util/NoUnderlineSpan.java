/*
 * A clickable span that draws its text in a fixed blue with no underline. onClick has no body, so
 * a tap triggers no action from this class.
 */
package app.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 蓝色、无下划线的可点击文字
 */

public class NoUnderlineSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#007AFE"));
        ds.setUnderlineText(false); //去除超链接的下划线
    }
}

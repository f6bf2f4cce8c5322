/*
 * Draws a full-width track, then a second rectangle scaled from firstValue and secondValue against
 * maxValue, then message centred on that rectangle. Each setter stores its value and calls
 * invalidate, so a change shows on the next frame. The paints are set up once in the constructor.
 */
package com.velsatra.dingdongoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velsatra.dingdongoa.R;

/**
 * A bar from 0 to maxValue on which the part from firstValue to secondValue is highlighted, with a
 * message written over that part (the leave span of a working day).
 */
public class RangeProgressBar extends View {

    public long maxValue = 100;
    public long firstValue;
    public long secondValue;
    public String message = "";

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeProgressBar(Context context) {
        this(context, null);
    }

    public RangeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(context.getResources().getColor(R.color._C1C1CB));
        rangePaint.setColor(context.getResources().getColor(R.color.blue));
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(dip2px(context, 12));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; 12 dp at density 2.75 gives
        // 33.5, which is stored as 33.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setFirstValue(long firstValue) {
        this.firstValue = firstValue;
        invalidate();
    }

    public void setSecondValue(long secondValue) {
        this.secondValue = secondValue;
        invalidate();
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20 dp of height when the parent leaves it free, but gives way to an exact or
        // smaller height from the parent.
        int height = resolveSize(dip2px(getContext(), 20), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        // Guards the divisions below; with no positive maximum, only the empty track is drawn.
        if (maxValue <= 0) {
            return;
        }
        // The float cast avoids long division, which would make every value below maxValue zero.
        // For example, width 300, maxValue 480 and values 120 and 240 give a range from 75 to 150
        // pixels, with the text centred at 112.5.
        float start = width * (float) firstValue / maxValue;
        float end = width * (float) secondValue / maxValue;
        canvas.drawRect(start, 0, end, height, rangePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moves the baseline so the middle of the text sits on the middle of the bar, since ascent
        // is negative and descent positive.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(message, (start + end) / 2, baseline, textPaint);
    }
}

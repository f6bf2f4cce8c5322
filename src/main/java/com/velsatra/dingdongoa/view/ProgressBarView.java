/*
 * Progress bar that draws its current percentage as text in 10sp type, with the baseline 10sp from
 * the top and top padding of 15sp keeping the bar below the label. setProgress refreshes the
 * cached label before the bar redraws, and onDraw places it horizontally in proportion to the
 * progress.
 */
package com.velsatra.dingdongoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.velsatra.dingdongoa.R;

public class ProgressBarView extends ProgressBar {
    public Paint mPaint;
    public String text = "";
    public Context mContext;

    public ProgressBarView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initText();
        setText();
        mPaint.setTextSize(sp2px(10));

        this.setPadding(0, sp2px(15), 0, 0);
    }

    private void initText() {
        mPaint = new Paint();
        mPaint.setColor(mContext.getResources().getColor(R.color._3C3C3C));
    }

    private void setText() {
        setText(getProgress());
    }

    private void setText(int progress) {
        // Integer percentage with the remainder dropped: progress 37 of max 200 gives 3700 / 200 =
        // 18, shown as "18%".
        int i = progress * 100 / getMax();
        text = String.valueOf(i) + "%";
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        this.mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        // Width is divided by max first, dropping the remainder: width 550, max 100 and progress
        // 40 give 5 * 40 = 200, so the text starts 200 px from the left.
        int x = (getWidth() / getMax()) * getProgress();
        int y = sp2px(10);
        canvas.drawText(this.text, x, y, mPaint);

    }

    @Override
    public synchronized void setProgress(int progress) {
        // The label is updated before super so the redraw that super requests shows the new text.
        setText(progress);
        super.setProgress(progress);

    }

    /**
     * The int cast truncates fractional pixels.
     */
    public int sp2px(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    public int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
}

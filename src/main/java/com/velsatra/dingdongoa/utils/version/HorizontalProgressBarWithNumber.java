/*
 * Draws a ProgressBar as one horizontal line: a reached segment, the progress value followed by
 * "%", then an unreached segment. The constructor lets styled attributes override the field
 * defaults, then copies text size and color into the shared paint. onSizeChanged stores the usable
 * width in drawWidth, which onDraw uses to place every segment. onMeasure computes a height from
 * the bar heights and text height when the parent does not fix one. The label is getProgress()
 * plus "%", so it matches a percentage only when max is 100.
 */
package com.velsatra.dingdongoa.utils.version;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.velsatra.dingdongoa.R;

public class HorizontalProgressBarWithNumber extends ProgressBar {

    /**
     * Text size is in sp and the text offset in dp. Both are converted to pixels by the field
     * initializers below.
     */
    public static final int DEFAULT_TEXT_SIZE = 10;
    public static final int DEFAULT_TEXT_COLOR = 0XFFFC00D1;
    public static final int DEFAULT_UNREACHED_COLOR = 0xFFD3D6DA;
    public static final int DEFAULT_REACHED_HEIGHT = 2;
    public static final int DEFAULT_UNREACHED_HEIGHT = 2;
    public static final int DEFAULT_TEXT_OFFSET = 10;
    public static final int DEFAULT_MIN_PROGRESS = 0;
    /**
     * One Paint serves all three drawing steps, so color and stroke width are set again before
     * each step.
     */
    public Paint paint = new Paint();
    public int textColor = DEFAULT_TEXT_COLOR;
    /**
     * Field initializers run after the ProgressBar constructor has returned, so getResources() is
     * available to sp2px and dp2px here.
     */
    public int textSize = sp2px(DEFAULT_TEXT_SIZE);

    public int textOffset = dp2px(DEFAULT_TEXT_OFFSET);
    /**
     * 已到达的进度条高度
     */
    public int reachedBarHeight = dp2px(2);
    /**
     * 已到达的进度条颜色
     */
    public int reachedBarColor = DEFAULT_TEXT_COLOR;
    /**
     * 未到达的进度条颜色
     */
    public int unreachedBarColor = DEFAULT_UNREACHED_COLOR;
    /**
     * 未到达的进度条高度
     */
    public int unreachedBarHeight = dp2px(2);

    /**
     * Content width, meaning view width minus left and right padding. It stays 0 until
     * onSizeChanged runs.
     */
    public int drawWidth;

    public boolean textVisible = true;

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs,
                                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setHorizontalScrollBarEnabled(true);
        initAttributes(attrs);
        // Applied after initAttributes so that styled text size and color take effect on the
        // paint.
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    /**
     * The cast truncates. For example, 2dp at density 2.75 gives 5.5 and becomes 5 px.
     */
    public int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources()
                .getDisplayMetrics());
    }

    public int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources()
                .getDisplayMetrics());
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBarWithNumber);
        textColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_text_color, DEFAULT_TEXT_COLOR);
        textSize = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_size, textSize);
        // The reached color defaults to the text color just read, so one attribute can color both.
        reachedBarColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_reached_color, textColor);
        unreachedBarColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_color, DEFAULT_UNREACHED_COLOR);
        reachedBarHeight = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_reached_bar_height, reachedBarHeight);
        unreachedBarHeight = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_bar_height, unreachedBarHeight);
        textOffset = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_offset, textOffset);

        // Any nonzero visibility value hides the text; 0 or an absent attribute keeps it visible.
        int textVisible = typedArray.getInt(R.styleable.HorizontalProgressBarWithNumber_progress_text_visibility, 0);
        if (textVisible != 0) {
            this.textVisible = false;
        }

        typedArray.recycle();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding at half the height, so every line drawn at y = 0 is
        // vertically centered.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        boolean noNeedUnReach = false;
        float radio = getProgress() * 1.0f / getMax();
        // Example: drawWidth 400, progress 30, max 100 gives a ratio of 0.3, so the text starts at
        // x = 120.
        float progressPosX = (int) (drawWidth * radio);
        String text = getProgress() + "%";

        float textWidth = paint.measureText(text);
        // ascent is negative, so this is usually negative. Drawing the baseline at -textHeight
        // puts the text's vertical middle on y = 0.
        float textHeight = (paint.descent() + paint.ascent()) / 2;

        // Near the end the text is pushed left so it ends at drawWidth, and the unreached segment
        // is skipped. Example: drawWidth 400, textWidth 40, x = 380 becomes 360.
        if (progressPosX + textWidth > drawWidth) {
            progressPosX = drawWidth - textWidth;
            noNeedUnReach = true;
        }

        // textOffset / 2 is integer division (15 gives 7). The reached segment stops half the
        // offset before the text and is drawn only when it ends past 0, so at 0 progress nothing
        // is drawn.
        float endX = progressPosX - textOffset / 2;
        if (endX > 0) {
            paint.setColor(reachedBarColor);
            paint.setStrokeWidth(reachedBarHeight);
            canvas.drawLine(0, 0, endX, 0, paint);
        }
        if (textVisible) {
            paint.setColor(textColor);
            canvas.drawText(text, progressPosX, -textHeight, paint);
        }
        if (!noNeedUnReach) {
            // The unreached segment starts half the offset after the end of the text and runs to
            // drawWidth.
            float start = progressPosX + textOffset / 2 + textWidth;
            paint.setColor(unreachedBarColor);
            paint.setStrokeWidth(unreachedBarHeight);
            canvas.drawLine(start, 0, drawWidth, 0, paint);
        }

        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a height that is not EXACTLY is replaced. It becomes padding plus the larger of the
        // two bar heights and |ascent + descent|. Example: padding 4+4, bars 3 px, text 28 px
        // gives 36 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {

            float textHeight = (paint.descent() + paint.ascent());
            int dest = (int) (getPaddingTop() + getPaddingBottom()
                    + Math.max(Math.max(reachedBarHeight, unreachedBarHeight),
                    Math.abs(textHeight)));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dest, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        drawWidth = w - getPaddingRight() - getPaddingLeft();

    }
}

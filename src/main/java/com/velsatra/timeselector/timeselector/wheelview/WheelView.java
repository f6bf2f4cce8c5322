/*
 * Puts a vertical LinearLayout inside a ScrollView, with one fixed-height TextView row per adapter
 * item. setAdapter rebuilds the rows. Tapping a row calls setCurrentItem and then the listener
 * with the row's index. setCurrentItem marks the row selected and scrolls it toward the middle.
 * Line spacing is read when rows are built, and the visible count when scrolling and measuring, so
 * both should be set before setAdapter.
 */
package com.velsatra.timeselector.timeselector.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velsatra.timeselector.timeselector.adapter.ArrayWheelAdapter;

/**
 * 滚轮：a scrolling column of the adapter's items; a tapped item becomes the current one. Unless
 * its height is fixed, it is as tall as itemsVisibleCount items.
 */
public class WheelView extends ScrollView {
    public LinearLayout itemsLayout;
    public ArrayWheelAdapter<?> adapter;
    public int currentItem = 0;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean alphaGradient = false;
    public OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // The old index is kept if it still fits and reset to 0 otherwise. For example, index 30
        // with only 30 items becomes 0.
        if (currentItem >= adapter.getItemsCount()) currentItem = 0;
        itemsLayout.removeAllViews();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setText(String.valueOf(adapter.getItem(i)));
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                    if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
                }
            });
            // Every row has the same height, so index × itemHeight is the top of that row, which
            // the scroll in setCurrentItem relies on.
            itemsLayout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight()));
        }
        // Applies the selection and scroll to the newly built rows.
        setCurrentItem(currentItem);
    }

    /** A scrolling list has no end to wrap round, so the wheel is never cyclic. */
    public void setCyclic(boolean cyclic) {
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View item = itemsLayout.getChildAt(i);
            item.setSelected(i == currentItem);
            // With alphaGradient on, every row except the current one is drawn at 40% opacity.
            // With it off, all rows are fully opaque.
            item.setAlpha(i == currentItem || !alphaGradient ? 1f : 0.4f);
        }
        // Centres the row. With 9 visible rows and item 10, y = (10 − 4) × h, so rows 6–14 show
        // with 10 in the middle.
        final int y = (currentItem - itemsVisibleCount / 2) * itemHeight();
        // Posted so the scroll runs after the next layout, when the rows have their height. The
        // first rows give a negative y, which is kept at 0.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, Math.max(0, y));
            }
        });
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** 若设置偶数，实际值会加1（比如设置6，则最大可见条目为7） */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int itemHeight() {
        // The 16 sp text size, scaled by line spacing. At 3 pixels per sp and the default 1.6, the
        // row is (int) 124.8 = 124 px tall.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()) * (1 + lineSpacingMultiplier));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only when the parent does not fix the height: the wheel is then exactly count × row
        // height, for example 9 × 124 = 1116 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight() * itemsVisibleCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnItemSelectedListener {
        /**
         * index counts from 0 in adapter order.
         */
        void onItemSelected(int index);
    }
}

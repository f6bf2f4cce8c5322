// Stand-in for the banner view com.lany.banner.BannerView (not served): shows one item at a time; a swipe turns, a tap opens.
package com.lany.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    private final ImageView imageView;
    private final TextView titleView;
    private final GestureDetector gestures;
    private BannerAdapter adapter;
    private int position;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getCount() > 0) adapter.onItemClicked(position, adapter.getItem(position));
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (adapter == null || adapter.getCount() == 0) return false;
                int count = adapter.getCount();
                show((position + (velocityX < 0 ? 1 : count - 1)) % count);
                return true;
            }
        });
    }

    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        if (adapter.getCount() > 0) show(0);
    }

    /** Turns to the page at position (what swipes do). */
    public void show(int position) {
        this.position = position;
        adapter.bindImage(imageView, adapter.getItem(position));
        adapter.bindTitle(titleView, adapter.getItem(position));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return gestures.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}

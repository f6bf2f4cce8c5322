/*
 * Vertical list that installs its own linear layout manager, default item animator and a
 * RecyclerViewSpacesItemDecoration at construction. On every scroll it reports the adapter
 * position of its first attached child to one optional ScrollListener.
 */
package com.velsatra.dingdongoa.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("WrongConstant")
    private void initView(Context context) {
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        setItemAnimator(new DefaultItemAnimator());
        addItemDecoration(new RecyclerViewSpacesItemDecoration(0));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // getChildAt(0) is the first child currently laid out, the top visible item in
                    // this vertical layout. With no children it returns null, and the resulting
                    // exception is caught and printed so scrolling goes on.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                    // 获取屏幕第一个item的位置
                    int position = layoutParams.getViewAdapterPosition();
                    // The position can be RecyclerView.NO_POSITION (-1) while adapter updates are
                    // pending, and it is forwarded as is.
                    if (mScrollListener != null) {
                        mScrollListener.onScrolled(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public ScrollListener mScrollListener;

    public interface ScrollListener {
        void onScrolled(int position);
    }

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    public void setScrollListener(ScrollListener scrollListener) {
        this.mScrollListener = scrollListener;
    }
}

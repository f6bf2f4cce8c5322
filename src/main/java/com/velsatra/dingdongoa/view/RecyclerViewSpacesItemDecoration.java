/*
 * Sets only the bottom offset of each item, in raw pixels with no dp conversion.
 */
package com.velsatra.dingdongoa.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space (in pixels) below every item of a list but the last.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final int DEFAULT_SPACE = 10;

    public final int space;

    public RecyclerViewSpacesItemDecoration() {
        this(DEFAULT_SPACE);
    }

    public RecyclerViewSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get space below and position 4 gets none; a missing
        // adapter counts as 0 items, so nothing gets space.
        outRect.set(0, 0, 0, position < count - 1 ? space : 0);
    }
}

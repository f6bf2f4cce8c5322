/*
 * Changes only vertical scrolling of a GridLayoutManager; span count, orientation and reversal
 * pass straight through to the parent class.
 */
package com.velsatra.dingdongoa.view.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that does not scroll by itself, so inside a scrolling page it is laid out with all its
 * rows and the page scrolls instead.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the list from scrolling on vertical drags, which then go to the
        // enclosing scrolling view.
        return false;
    }
}

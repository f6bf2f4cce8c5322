/*
 * Adds spacing between RecyclerView items and paints a strip of that size beside and beneath each
 * visible child. getItemOffsets reserves the space based on the layout manager's orientation, and
 * caches that manager on first use. onDraw fills the strips with the shared paint, using
 * dividerSize, drawLast and the two offsets. The paint starts transparent, so nothing shows until
 * a colour is set. The nested Builder configures a single instance through the same setters and
 * hands it back from build.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.annotation.DimenRes;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Creates the paint and makes it transparent; setColor later replaces only its colour.
     */
    public DividerItemDecoration () {
        initPaint();
        paint.setColor(Color.TRANSPARENT);
    }

    /**
     * Thickness in pixels, used both for the reserved offset and for each drawn strip; defaults to
     * 1.
     */
    public int dividerSize = 1;
    public Paint paint;
    /**
     * Filled from the RecyclerView on the first getItemOffsets call and kept afterwards, so a
     * layout manager swapped in later is not picked up unless this field is reset.
     */
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Creates the paint only while it is still null, so calling this again keeps the existing
     * paint and its colour.
     */
    private void initPaint() {
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
        }
    }


    public DividerItemDecoration setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
        return this;
    }

    /**
     * Vertical lists reserve dividerSize below each item, horizontal ones to its right. For a
     * vertical grid with 3 spans and dividerSize 2, span 0 gets bottom 2, while spans 1 and 2 get
     * bottom 2 and left 2. Managers that are not a LinearLayoutManager keep the zero offsets set
     * by super.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.bottom = dividerSize;
            } else if (orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.right = dividerSize;
            }
            // Checked inside the linear branch because GridLayoutManager extends
            // LinearLayoutManager. Items whose span index is above 0 also get a leading offset on
            // the cross axis.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                if (orientation == LinearLayoutManager.VERTICAL && lp != null && lp.getSpanIndex() > 0) {
                    outRect.left = dividerSize;
                } else if (orientation == LinearLayoutManager.HORIZONTAL && lp != null && lp.getSpanIndex() > 0) {
                    outRect.top = dividerSize;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Half the divider, rounded up, by which strips extend past the child: size 1 gives 1,
        // size 3 gives 2, size 0 gives 0.
        final int dividerDraw = (int) Math.ceil(dividerSize * 1.0f / 2);
        int end = parent.getChildCount();
        // Skips the last attached child by index, which is the last visible view rather than
        // necessarily the adapter's last item. With no children the end becomes -1 and the loop
        // does not run.
        if (!drawLast) {
            end = end - 1;
        }
        for (int i = 0; i < end; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Vertical strip dividerSize wide just right of the child's right margin, stretched by
            // dividerDraw above the top margin and below the bottom margin; drawn whatever the
            // orientation.
            c.drawRect(child.getRight() + params.rightMargin, child.getTop() - dividerDraw - params.topMargin, child.getRight() + params.rightMargin + dividerSize, child.getBottom() + dividerDraw + params.bottomMargin, paint);
            // Horizontal strip dividerSize tall under the bottom margin, reaching dividerDraw past
            // both side margins, then pulled in by leftOffset on the left and rightOffset on the
            // right.
            c.drawRect(child.getLeft() - dividerDraw - params.leftMargin + leftOffset, child.getBottom() + params.bottomMargin, child.getRight() + dividerDraw + params.rightMargin - rightOffset, child.getBottom() + params.bottomMargin + dividerSize, paint);
        }
    }

    /**
     * When false, onDraw leaves out both strips of the last attached child.
     */
    public boolean drawLast = true;
    /**
     * Pixels trimmed from the left end of each horizontal strip in onDraw; the right end uses
     * rightOffset.
     */
    public int leftOffset = 0;
    public int rightOffset = 0;

    /**
     * Draws nothing beyond the default; all painting happens in onDraw, beneath the items.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }


    /**
     * Holds one decoration created in its constructor. Every setter forwards to it, and build
     * returns that same object, so setter calls after build still change it.
     */
    public static class Builder {
        public Context context;
        public Resources resources;
        public DividerItemDecoration itemDecoration;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            itemDecoration = new DividerItemDecoration();
        }

        public Builder setDrawLast(boolean drawLast) {
            itemDecoration.setDrawLast(drawLast);
            return this;
        }

        public Builder setColor(int color) {
            itemDecoration.setColor(color);
            return this;
        }

        public Builder setColorRes(int colorResId) {
            itemDecoration.setColor(ContextCompat.getColor(context, colorResId));
            return this;
        }

        public Builder setDividerSize(int dividerSize) {
            itemDecoration.setDividerSize(dividerSize);
            return this;
        }

        /**
         * Resolves the resource with getDimensionPixelSize, giving whole pixels.
         */
        public Builder setDividerSizeRes(@DimenRes int sizeResId) {
            itemDecoration.setDividerSize(resources.getDimensionPixelSize(sizeResId));
            return this;
        }

        public Builder setLeftOffset(int offset) {
            itemDecoration.setLeftOffset(offset);
            return this;
        }

        /**
         * Behaves like setRightOffsetDimenRes: the dimension resource is read as whole pixels.
         */
        public Builder setRightOffsetRes(int offset) {
            itemDecoration.setRightOffset(resources.getDimensionPixelSize(offset));
            return this;
        }

        public Builder setRightOffset(int offset) {
            itemDecoration.setRightOffset(offset);
            return this;
        }

        public Builder setRightOffsetDimenRes(int offset) {
            itemDecoration.setRightOffset(resources.getDimensionPixelSize(offset));
            return this;
        }

        public DividerItemDecoration build() {
            return itemDecoration;
        }
    }

    public void setRightOffset(int rightOffset) {
        this.rightOffset = rightOffset;
    }

    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
    }

    public void setDrawLast(boolean drawLast) {
        this.drawLast = drawLast;
    }

    /**
     * Returns this so it can be chained like setDividerSize.
     */
    public DividerItemDecoration setColor(int color) {
        initPaint();
        paint.setColor(color);
        return this;
    }
}
